package com.calvomex.blinq.data.models

/**
 * Class to represent a task for uploading images
 *
 * @property workerId id of the worker that is dealing with the task (uploading the file)
 * @property cardId card to which the image will belong later after successful uploading
 * @property localImageToUploadLocation local path of the image to upload
 * @property uploadedImageUrl will store the download link for the already uploaded file (if the upload was successful, null otherwise)
 * @property userId id of the owner of the image
 * @property imageType type which represents to which image of the card the image belongs
 * @property isOriginal indicate if the data class represents the original media or the resized/compressed version
 * @property status status of the task
 * @property createdAt timestamp for when the uploading task was created
 * @property canceledAt timestamp for when the uploading task was canceled (null for not canceled task)
 * @property taskId id of the task itself
 */
data class ImageUploadingTask @JvmOverloads constructor(
    val workerId: String? = null, // WorkerId of the worker dealing with that task
    val cardId: String, // To which card the image to upload belongs
    val localImageToUploadLocation: String, // Local image data for the image to upload
    val uploadedImageUrl: String? = null, // Store url (only if the upload was successful)
    val userId: String, // Owner of the image
    val imageType: String, // Which image of the card this is
    val isOriginal: Boolean, // True if it is the original version, false for compressed
    val status: ImageUploadingTaskStatus = ImageUploadingTaskStatus.PENDING, // Status of the task
    val createdAt: Long = System.currentTimeMillis(), // Time when the task was created
    val canceledAt: Long? = null, // Time when the task was canceled (null if the task was not canceled)
    val taskId: Long = 0L, // Task id
)
