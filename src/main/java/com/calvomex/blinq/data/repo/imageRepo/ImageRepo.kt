/*
 * Declares image handling for cards: uploading bitmaps into named folders, tracking each upload
 * through observable state, and storing or loading bitmaps at local file locations. Upload
 * progress is exposed as a StateFlow holding a list of per-task states, and a separate StateFlow
 * holds either one failure or null. The companion object's folder names label the kinds of image,
 * and cancelUploads selects uploads by folder name.
 */
package com.calvomex.blinq.data.repo.imageRepo

import android.graphics.Bitmap
import com.calvomex.blinq.workers.imageUploadingTask.UploadingTask
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.NotNull

interface ImageRepo {

    suspend fun uploadImage(
        bitmap: Bitmap,
        cardId: String,
        imageFolderName: String,
        isEditedVersion: Boolean = false
    )

    /**
     * Each subtype passes its folder name to the base constructor, so imageFolderName can be read
     * from any state without matching on the subtype.
     */
    sealed class UploadingTaskState(val imageFolderName: String) {
        data class Uploading(val folderName: String, val uploadingTask: UploadingTask) :
            UploadingTaskState(folderName)

        data class Success(
            val folderName: String,
            val urls: String,
            val uploadingTask: UploadingTask,
            val isEditedVersion: Boolean = false
        ) :
            UploadingTaskState(folderName)

        data class Failed(
            val folderName: String,
            val exception: Throwable,
            val uploadingTask: UploadingTask
        ) : UploadingTaskState(folderName)
    }
    val uploadTasksState: StateFlow<List<UploadingTaskState>>
    val failureState: StateFlow<UploadingTaskState.Failed?>
    suspend fun saveImageToLocalStorage(
        @NotNull fileLocation: String,
        @NotNull bitmap: Bitmap
    )

    suspend fun getImageFromLocalStorage(
        @NotNull fileLocation: String
    ): Bitmap?

    fun cleanup()

    fun cancelUploads(imageFolderName: String)

    companion object {
        const val DEFAULT_LOCAL_QR_LOGO_LOCATION = "DEFAULT_LOCAL_QR_LOGO_LOCATION"
        const val PROFILE_PICTURE_FOLDER_NAME = "profile-picture"
        const val LOGO_IMAGE_FOLDER_NAME = "logo-image"
        const val COVER_PHOTO_FOLDER_NAME = "cover-photo"
        const val QR_CODE_FOLDER_NAME = "qr-code"

    }
}
