/*
 * Adapts a Firebase Storage UploadTask to UploadingTask: it waits for the upload to finish, then
 * fetches the download URL, and supports cancellation.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.tasks.await

class FirebaseUploadingTask(private val firebaseUploadingTask: UploadTask) : UploadingTask {
    override suspend fun getUploadedUrl(): String {
        // A failed or cancelled upload makes await throw, which propagates to the caller.
        val await = firebaseUploadingTask.await()

        val downloadUrl = await.storage.downloadUrl.await().toString()

        return downloadUrl
    }

    override fun cancel(): Boolean {
        return try {
            firebaseUploadingTask.cancel()
        } catch (e: Exception) {
            false
        }

    }
}
