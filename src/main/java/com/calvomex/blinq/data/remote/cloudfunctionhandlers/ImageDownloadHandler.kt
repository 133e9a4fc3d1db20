/*
 * Downloads an image from a URL on the IO dispatcher and returns it as a Result, passed through
 * resizeImageDimensions with an 800 by 800 bound. Failures come back as ImageDownloadErrors
 * subclasses inside Result.failure rather than being thrown, so callers inspect the Result instead
 * of catching.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.graphics.Bitmap
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ImageDownloadHandler {

    /**
     * Extending Exception lets each subclass serve as the Throwable that Result.failure requires.
     */
    sealed class ImageDownloadErrors : Exception() {
        class ImageDownloadFailed: ImageDownloadErrors()
        class NullImageUrl:  ImageDownloadErrors()
        class TimeOutException: ImageDownloadErrors()
        class UnknownError: ImageDownloadErrors()
    }

    private fun resizeGivenBitmap(bitmap: Bitmap): Bitmap {
       return resizeImageDimensions(bitmap, 800, 800)
    }

    suspend fun downloadImageAsync(
        imageUrl : String?,
    ): Result<Bitmap> = withContext(Dispatchers.IO) {

        // Null and empty URLs are rejected before Picasso is called.
        if (imageUrl == null || imageUrl.isEmpty()) {
            return@withContext Result.failure(ImageDownloadErrors.NullImageUrl())
        }

        try {
            // The 6000 ms limit covers both the download and the resize; exceeding it throws
            // TimeoutCancellationException, which is caught below.
            val result =  withTimeout(6000) { // Timeout after 6 seconds
                // Perform the image download synchronously using Picasso
                val bitmap = Picasso.get().load(imageUrl).get()
                resizeGivenBitmap(bitmap)
            }

            return@withContext Result.success(result as Bitmap)
        }catch (exception: Exception) {
            // Timeouts are told apart here, and every other exception collapses into UnknownError.
            if(exception is TimeoutCancellationException){
                return@withContext  Result.failure(ImageDownloadErrors.TimeOutException())
            } else {
                return@withContext Result.failure(ImageDownloadErrors.UnknownError())
            }
        }
    }
}
