/*
 * Starts uploading a card's bitmap through the shared FireBaseHandler and returns the running
 * upload wrapped as an UploadingTask, so callers can await its URL or cancel it.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.graphics.Bitmap
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FireBaseHandler

class FirebaseImageUploader : ImageUploader {

    override suspend fun uploadImage(
        cardId: String,
        imageFolderName: String,
        bitmap: Bitmap
    ): UploadingTask {

        val firebaseImageData = FireBaseHandler.FirebaseImageData(
            image = bitmap,
            imageFolderName = imageFolderName
        )

        val uploadImageToFBTask =
            FireBaseHandler.firebaseHandler.uploadImageToFBTask(firebaseImageData, cardId)

        // The upload has already started at this point.
        return FirebaseUploadingTask(uploadImageToFBTask)
    }
}
