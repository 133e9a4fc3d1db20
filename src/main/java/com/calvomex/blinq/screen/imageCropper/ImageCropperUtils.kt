/*
 * Builds the three kinds of ImageCropperContractResult, so callers never pair data with a result
 * code by hand.
 */
package com.calvomex.blinq.screen.imageCropper

import android.net.Uri

object ImageCropperUtils {

    /**
     * Cancel and error results both carry a null croppedUri and a null originalUri and differ only
     * in their code.
     */
    fun getImageCropperCanceledResult(): ImageCropperContractResult {
        val data = ImageCropperContractResultData(
            croppedUri = null
        )

        return ImageCropperContractResult(data, ImageCropperResultCodes.RESULT_CANCELED)
    }

    fun getImageCropperErrorResult(): ImageCropperContractResult {
        val data = ImageCropperContractResultData(
            croppedUri = null
        )

        return ImageCropperContractResult(data, ImageCropperResultCodes.RESULT_ERROR)
    }

    /**
     * The only factory that gives a non-null croppedUri; originalUri is kept only if the caller
     * passes it.
     */
    fun getImageCropperOkResult(
        cropUri: Uri,
        originalUri: Uri? = null
    ): ImageCropperContractResult {
        val data = ImageCropperContractResultData(
            cropUri,
            originalUri
        )

        return ImageCropperContractResult(data, ImageCropperResultCodes.RESULT_OK)
    }

}
