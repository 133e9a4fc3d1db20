/*
 * Holds an image Uri with an optional Compose background color, which defaults to null.
 */
package com.calvomex.blinq.widgets.contacts

import android.net.Uri
import androidx.compose.ui.graphics.Color

data class ImageInfo(
    val imageUri: Uri,
    val backgroundColor: Color? = null
)
