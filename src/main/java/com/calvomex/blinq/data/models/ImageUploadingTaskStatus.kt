package com.calvomex.blinq.data.models

/**
 * Possible task status for tasks for uploading images
 */
enum class ImageUploadingTaskStatus {
    CREATED,    // Initial status
    PENDING,    // Waiting for upload
    SUCCESSFUL, // Uploaded successfully
    CANCELING,  // Canceling the task
    CANCELED,   // Canceled
    /**
     * No comment marks a meaning for ERROR; only the name indicates a failed upload.
     */
    ERROR
}
