/*
 * Reads the image named in the intent's input bundle, lets the user rotate, flip and crop it, and
 * writes the crop to a new file in the cache directory. Inputs arrive as parcelables inside one
 * bundle. Missing crop or overlay options fall back to defaults, but a missing or unreadable image
 * ends the activity at once with the error result. Back, crop and failure all leave through
 * finishWith, which packs a result object into the returned intent.
 */
package com.calvomex.blinq.screen.imageCropper

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageOptions
import java.io.File

/**
 * Crops the image of the contract's initial Uri with the given options and returns the cropped
 * file's Uri, with the original one, in the contract's result.
 */
class ImageCropperActivity : AppCompatActivity() {

    private val binding by lazy(ImageCropperActivityViewBinding(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val inputs = intent.getBundleExtra(ImageCropperContractEnums.CONTRACT_INPUTS.value)
        val initialUri = inputs?.getParcelable<Uri>(ImageCropperContractEnums.INITIAL_URI.value)
        val cropOptions = inputs?.getParcelable(ImageCropperContractEnums.CROP_OPTIONS.value) ?: CropOptions()
        val overlay = inputs?.getParcelable(ImageCropperContractEnums.CROP_OVERLAY_OPTIONS.value) ?: CropOverlayOptions()
        // Null when there is no Uri, the stream can't be opened or the data doesn't decode; use
        // closes the stream in each case.
        val bitmap = initialUri?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (bitmap == null) {
            finishWith(ImageCropperUtils.getImageCropperErrorResult())
            return
        }

        binding.cropImageView.setImageCropOptions(CropImageOptions().apply {
            cropShape = overlay.cropShape
            guidelines = overlay.showGuideLines
            aspectRatioX = overlay.aspectRatio.first
            aspectRatioY = overlay.aspectRatio.second
            fixAspectRatio = overlay.isFixedRatio
            initialCropWindowPaddingRatio = overlay.initialCropWindowPaddingRatio
            // Colors left null keep the cropper's own defaults.
            overlay.guidelinesColor?.let { guidelinesColor = it }
            overlay.borderCornerColor?.let { borderCornerColor = it }
        })
        binding.cropImageView.setImageBitmap(bitmap)

        // Each tap turns the image a further 90 degrees.
        binding.rotateButton.setOnClickListener { binding.cropImageView.rotateImage(90) }
        binding.flipButton.setOnClickListener { binding.cropImageView.flipImageHorizontally() }
        binding.backButton.setOnClickListener { finishWith(ImageCropperUtils.getImageCropperCanceledResult()) }
        binding.cropButton.setOnClickListener {
            val cropped = binding.cropImageView.getCroppedImage()
            if (cropped == null) {
                finishWith(ImageCropperUtils.getImageCropperErrorResult())
            } else {
                // The timestamp gives each crop its own name. The name has no extension, and the
                // format comes from the crop options.
                val file = File(cacheDir, "cropped_${System.currentTimeMillis()}")
                // Written with the options' format and quality; use closes the stream even if
                // compress throws.
                file.outputStream().use { cropped.compress(cropOptions.compressFormat, cropOptions.compressQuality, it) }
                // Both the cropped file's Uri and the original Uri go back to the caller.
                finishWith(ImageCropperUtils.getImageCropperOkResult(Uri.fromFile(file), initialUri))
            }
        }
    }

    private fun finishWith(result: ImageCropperContractResult) {
        // The result code is taken from the result object, so the caller gets the same outcome
        // both as the code and inside the extra.
        setResult(result.resultCode.value, Intent().putExtra(ImageCropperContractEnums.CONTRACT_RESULTS.value, result))
        finish()
    }
}
