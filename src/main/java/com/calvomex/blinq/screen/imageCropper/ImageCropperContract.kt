/*
 * Starts ImageCropperActivity with the crop inputs and turns its result into an
 * ImageCropperContractResult. The inputs travel as one Bundle under the CONTRACT_INPUTS extra,
 * each field under its own ImageCropperContractEnums key, so the activity must unpack them with
 * the same keys.
 */
package com.calvomex.blinq.screen.imageCropper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class ImageCropperContract : ActivityResultContract<ImageCropperContractInputs, ImageCropperContractResult>() {

    override fun createIntent(context: Context, inputs: ImageCropperContractInputs): Intent {
        val originalIntent = Intent(context, ImageCropperActivity::class.java)

        // The 3 is only a capacity hint for the three entries.
        val intentBundle = Bundle(3).apply {
            // Puts the Initial Uri
            putParcelable(ImageCropperContractEnums.INITIAL_URI.value, inputs.initialUri)

            // Puts the cropOptions
            putParcelable(ImageCropperContractEnums.CROP_OPTIONS.value, inputs.cropOptions)

            // Puts the cropOverlayOptions
            putParcelable(ImageCropperContractEnums.CROP_OVERLAY_OPTIONS.value, inputs.cropOverlayOptions)
        }
        originalIntent.putExtra(ImageCropperContractEnums.CONTRACT_INPUTS.value, intentBundle)

        return originalIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ImageCropperContractResult {
        val contractResultsRaw = intent?.getParcelableExtra<ImageCropperContractResult>(
            ImageCropperContractEnums.CONTRACT_RESULTS.value
        )

        // Cancel gives the canceled result; OK gives the returned result, or an error result if
        // the extra is missing; any other code gives an error result, so null is never returned.
        return when (resultCode) {
            ImageCropperResultCodes.RESULT_CANCELED.value -> {
                ImageCropperUtils.getImageCropperCanceledResult()
            }

            ImageCropperResultCodes.RESULT_OK.value -> {
                contractResultsRaw ?: ImageCropperUtils.getImageCropperErrorResult()
            }

            else -> {
                ImageCropperUtils.getImageCropperErrorResult()
            }
        }
    }
}
