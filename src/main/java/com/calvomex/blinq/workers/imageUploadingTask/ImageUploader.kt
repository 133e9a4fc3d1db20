/*
 * Starts uploading a card's bitmap into a named folder and returns an UploadingTask handle.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.graphics.Bitmap

interface ImageUploader {

    suspend fun uploadImage(
        cardId: String,
        imageFolderName: String,
        bitmap: Bitmap
    ) : UploadingTask
}
