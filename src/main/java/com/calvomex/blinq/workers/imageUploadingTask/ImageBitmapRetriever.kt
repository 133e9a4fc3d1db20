/*
 * Loads the bitmap for an ImageUploadingTask, returning null when none can be obtained.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.graphics.Bitmap
import com.calvomex.blinq.data.models.ImageUploadingTask

interface ImageBitmapRetriever {

    suspend fun getImageBitmap(imageUploadingTask: ImageUploadingTask) : Bitmap?
}
