/*
 * Tracks image uploads for cards through two state flows. Each uploadImage call starts an uploader
 * task, adds it to the shared list as Uploading and waits up to 15 seconds for its URL. On success
 * the entry is swapped for Success, and edited versions are also saved locally. On failure or
 * timeout, every task in that folder is cancelled and a Failed value is published. cleanup resets
 * both flows.
 */
package com.calvomex.blinq.data.repo.imageRepo

import android.graphics.Bitmap
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploader
import com.calvomex.blinq.workers.imageUploadingTask.UploadingTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import javax.inject.Inject

class ImageRepoImpl @Inject constructor(
    private val imageUploader: ImageUploader,
	private val localImageStorage: LocalImageStore
) : ImageRepo {

	internal val _uploadTasksState: MutableStateFlow<List<ImageRepo.UploadingTaskState>> =
		MutableStateFlow(emptyList())
	override val uploadTasksState: StateFlow<List<ImageRepo.UploadingTaskState>>
		get() = _uploadTasksState
	/**
	 * Holds only the latest failure; it stays null until a failure occurs and returns to null
	 * after cleanup.
	 */
	private val _failureTaskState: MutableStateFlow<ImageRepo.UploadingTaskState.Failed?> =
		MutableStateFlow(null)
	override val failureState: StateFlow<ImageRepo.UploadingTaskState.Failed?>
		get() = _failureTaskState

	override suspend fun uploadImage(
		bitmap: Bitmap,
		cardId: String,
		imageFolder: String,
		isEditedVersion: Boolean
	) {

		val uploadingTask: UploadingTask = imageUploader.uploadImage (
			cardId = cardId, imageFolderName =  imageFolder, bitmap = bitmap
		)
		// The success step finds the list entry by equality with this value, not by reference.
		val newTaskUploading = ImageRepo.UploadingTaskState.
		Uploading(
			folderName = imageFolder,
			uploadingTask = uploadingTask
		)

		// The list is replaced rather than mutated so the StateFlow sees a new value and emits it;
		// in-place changes would not notify collectors.
		// update is atomic: the original and edited uploads run at once on IO threads
		_uploadTasksState.update { it.toMutableList()
			.apply {
				add(
					ImageRepo.UploadingTaskState.Uploading(
						folderName = imageFolder,
						uploadingTask = uploadingTask
					)
				)

			} }
		 try {
			 // After 15_000 ms withTimeout throws TimeoutCancellationException, which the catch
			 // below reports as a failure.
			 withTimeout(15_000) {
				 val uploadedImageUrl = uploadingTask.getUploadedUrl()
				 // Only edited versions are stored locally, keyed by their uploaded URL.
				 if (isEditedVersion)
				 	saveImageToLocalStorage(uploadedImageUrl, bitmap)
			     val uploadSuccess = ImageRepo.UploadingTaskState.Success(
					 folderName = imageFolder,
					 urls = uploadedImageUrl,
					 uploadingTask = uploadingTask,
					 isEditedVersion = isEditedVersion
				 )
				 // If the entry is already gone, the list is left unchanged, so a cancelled upload
				 // is not reported as a success.
				 _uploadTasksState.update { tasks -> if (tasks.any { it == newTaskUploading }) {
				 	tasks.toMutableList()
					 .apply {
						 	remove(newTaskUploading)
						 add(uploadSuccess)
				 	}

				 } else tasks }

			 }
		 }catch (throwable: Exception) {
			 // Ordinary cancellation is rethrown so it reaches the caller; timeouts fall through
			 // and count as failures.
			 if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable

			 val failed = ImageRepo.UploadingTaskState.Failed(
				 folderName = imageFolder,
				 uploadingTask = uploadingTask,
				 exception = throwable
			 )
			 // One failure cancels every task in the same folder, including sibling uploads.
			 cancelUploads(imageFolder)
			 _failureTaskState.value = failed
			 Timber.e(throwable, "Image Repo uploadImage failed")


		 }


	}

	override suspend fun saveImageToLocalStorage(fileLocation: String, bitmap: Bitmap) {
		localImageStorage.saveImage(fileLocation, bitmap)
	}

	override suspend fun getImageFromLocalStorage(fileLocation: String): Bitmap? {
		return localImageStorage.getImage(fileLocation)
	}


	override fun cancelUploads(imageFolderName: String) {
		val uploadsToCancel = _uploadTasksState.value.filter {
			it.imageFolderName == imageFolderName
		}

		// Only Uploading entries have a running task to cancel; Success and Failed entries are
		// simply removed.
		uploadsToCancel.forEach {
			(it as? ImageRepo.UploadingTaskState.Uploading)?.uploadingTask?.cancel()
			_uploadTasksState.value = _uploadTasksState.value.toMutableList().apply {
				remove(it)
			}
		}

	}

	override fun cleanup() {
		_uploadTasksState.value = emptyList()
		_failureTaskState.value = null
	}

}
