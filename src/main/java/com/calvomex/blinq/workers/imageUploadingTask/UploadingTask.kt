/*
 * Contract for an upload whose resulting URL is awaited and which can be canceled.
 */
package com.calvomex.blinq.workers.imageUploadingTask

interface UploadingTask {
    suspend fun getUploadedUrl(): String
    fun cancel(): Boolean
}
