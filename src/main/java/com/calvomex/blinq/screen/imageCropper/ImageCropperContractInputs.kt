/*
 * Cropper inputs; the options default to default settings but may be passed as null explicitly.
 */
package com.calvomex.blinq.screen.imageCropper

import android.net.Uri

data class ImageCropperContractInputs(
    val initialUri: Uri?,
    val cropOptions: CropOptions? = CropOptions(),
    val cropOverlayOptions: CropOverlayOptions? = CropOverlayOptions(),
)
