/*
 * Loads the image at a task's local location, first with Coil's shared image loader and then with
 * ImageHelper; any exception gives null.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.utilities.ImageHelper

class ImageRetrieverImpl(private val context : Context) : ImageBitmapRetriever {
    override suspend fun getImageBitmap(imageUploadingTask: ImageUploadingTask): Bitmap? {
        return try {

            // The local fallback runs only when Coil returns null. An exception thrown by Coil
            // skips that fallback, and the method returns null.
            getFromCoil(imageUploadingTask) ?: getFromLocal(imageUploadingTask)

        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getFromCoil(imageUploadingTask: ImageUploadingTask) : Bitmap? {
        val loader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context)
            .data(imageUploadingTask.localImageToUploadLocation)
            .build()

        val result = loader.execute(request)

        // A result with no drawable gives null here, which triggers the local fallback.
        return result.drawable?.toBitmap()
    }

    private fun getFromLocal(imageUploadingTask: ImageUploadingTask) : Bitmap? {
        return ImageHelper.getImage(context,imageUploadingTask.localImageToUploadLocation)
    }
}
