/*
 * When a user is signed in, this background job waits for the experiment client to fetch its data,
 * then reports success; any exception is logged and turned into a failure whose output data holds
 * the message under the key "error".
 */
package com.calvomex.blinq.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.amplitude.experiment.ExperimentClient
import com.calvomex.blinq.data.models.authUser
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class AmplitudeExperimentFetchWorker @AssistedInject constructor(
    private val amplitudeExperimentClient: ExperimentClient,
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    companion object {
        const val TAG = "AmplitudeExperimentFetchWorker"
    }
    override suspend fun doWork(): Result {
        return try {
            // With no signed-in user no fetch happens, yet the work still reports success.
            if (authUser.currentUser != null) {
                // get() blocks this worker until the fetch finishes, and a failed fetch throws
                // into the catch below.
                amplitudeExperimentClient.fetch().get()
            }
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(
                Data.Builder().putString(
                    "error", e.message
                ).build()
            )
        }
    }
}
