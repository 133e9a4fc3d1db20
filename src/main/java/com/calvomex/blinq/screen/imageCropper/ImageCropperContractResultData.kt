/*
 * Holds the cropped image Uri and an optional original Uri; Parcelize generates the parcelling
 * code.
 */
package com.calvomex.blinq.screen.imageCropper

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCropperContractResultData(
    val croppedUri: Uri?,
    val originalUri: Uri? = null
) : Parcelable
