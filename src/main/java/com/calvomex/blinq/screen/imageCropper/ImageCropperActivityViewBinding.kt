/*
 * Supplies the cropper screen's view binding by inflating its layout with the activity's inflater;
 * every invoke inflates a new binding, so it should be called once.
 */
package com.calvomex.blinq.screen.imageCropper

import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.databinding.ActivityImageCropperBinding

class ImageCropperActivityViewBinding(
    private val activity: AppCompatActivity
) : () -> ActivityImageCropperBinding {
    override fun invoke(): ActivityImageCropperBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityImageCropperBinding.inflate(layoutInflater)
    }
}
