/*
 * Pairs a preview bitmap, possibly null, with its background color string.
 */
package com.calvomex.blinq.ui.layout

import android.graphics.Bitmap

data class LogoHolderModel(
    val logoImageBitmap: Bitmap?,
    val backgroundHexColor: String
)
