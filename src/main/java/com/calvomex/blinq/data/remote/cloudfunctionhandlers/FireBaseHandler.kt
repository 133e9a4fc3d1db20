/*
 * Uploads card images to Firebase Storage under a per-user, per-card path. Both upload methods
 * follow the same steps: they read the user id from authUser, check the card id, resize the bitmap
 * with limits of 800 by 800, encode it as PNG bytes, and put those bytes at a fresh storage
 * reference. The suspend variant waits for the upload and for its download URL, and turns every
 * outcome into a FireBaseImageResponse. The task variant throws when an id is missing and returns
 * the running UploadTask. One shared instance lives in the companion object.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.graphics.Bitmap
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.utilities.resizeImageDimensions
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream
import java.util.UUID

class FireBaseHandler {

    private val db = Firebase.firestore

    /**
     * Builds user/{userId}/card/{cardId}/{imageFolderName}/{random UUID}, and a new UUID is made
     * on each call, so repeated uploads for one card never overwrite each other. Firebase.storage
     * is the default shared instance, so the zero retry times set here apply to every later
     * transfer that uses it.
     */
    fun getFireBaseReferenceStorage(imageFolderName: String, userId: String, cardId: String): StorageReference {
        val uuid = UUID.randomUUID().toString()
        val firebaseStorage: FirebaseStorage = Firebase.storage
        firebaseStorage.maxDownloadRetryTimeMillis = 0L
        firebaseStorage.maxUploadRetryTimeMillis = 0L
        return firebaseStorage.reference.child("user").child(userId).child("card").child(cardId)
            .child(imageFolderName)
            .child(uuid)
    }

    private fun getImageInByteArray(userImage: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the encoder ignores the quality value of 100.
        userImage.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    private fun getMetaData(): StorageMetadata {
        return StorageMetadata.Builder().setContentType("image/jpeg").build()
    }

    data class FirebaseImageData(
        val image: Bitmap,
        val imageFolderName: String
    )

    enum class FireBaseImageErrors {
        UserIdNotFound, CardIdNotFound, ImageBitmapNotFound, ErrorUploading
    }

    /**
     * Error uses Nothing as its type argument, so through the out variance it fits any
     * FireBaseImageResponse<T>.
     */
    sealed class FireBaseImageResponse<out T> {
        data class Success<out T>(val data: T) : FireBaseImageResponse<T>()
        data class Error(val message: FireBaseImageErrors) : FireBaseImageResponse<Nothing>()
    }

    enum class ImageUploadStatus{
        Successful, Error
    }

    suspend fun uploadImageToFBAsync(imageData: FirebaseImageData, cardId: String?) : FireBaseImageResponse<String>{
        val userId = authUser.id ?: return FireBaseImageResponse.Error(
            FireBaseImageErrors.UserIdNotFound)

        if (cardId == null) {
            return FireBaseImageResponse.Error(
                FireBaseImageErrors.CardIdNotFound)
        }

        if(imageData.image == null)
            return FireBaseImageResponse.Error(FireBaseImageErrors.ImageBitmapNotFound)


        var image = imageData.image
        image = resizeImageDimensions(image, 800, 800)

        val uploadTask = getFireBaseReferenceStorage(imageData.imageFolderName,
            userId, cardId)
            .putBytes(getImageInByteArray(image), getMetaData())

        // A failure in either await, whether the upload or the download-URL lookup, reaches the
        // same catch and becomes ErrorUploading, and the exception itself is dropped.
        return try {
            val result = uploadTask.await()
            val result2 = result.storage.downloadUrl.await().toString()
            FireBaseImageResponse.Success(result2)
        }catch (e: Exception){
            FireBaseImageResponse.Error(FireBaseImageErrors.ErrorUploading)
        }
    }

    /**
     * Missing ids surface as thrown plain Exceptions, and the upload is returned without waiting,
     * so the caller must attach listeners to learn whether it succeeded.
     */
    fun uploadImageToFBTask(imageData: FirebaseImageData, cardId: String?): UploadTask {
        val userId = authUser.id ?: throw Exception("User id not found")

        if (cardId == null) {
            throw Exception("Card id not found")
        }

        if(imageData.image == null)
            throw Exception("Image not found")

        var image = imageData.image
        image = resizeImageDimensions(image, 800, 800)

        val result = getFireBaseReferenceStorage(imageData.imageFolderName,
            userId, cardId)
            .putBytes(getImageInByteArray(image), getMetaData())

        return result
    }

    companion object {
        val firebaseHandler = FireBaseHandler()
    }
}
