/*
 * Runs a one-shot background fetch-and-activate of remote config under WorkManager. enqueue
 * schedules the job only while connected and keeps at most one instance pending under a fixed
 * name. doWork blocks on the task from remoteConfigFetchAndActivate() for up to 60 seconds. It
 * asks WorkManager to retry on network, interrupt or timeout errors and fails on anything else.
 */
package com.calvomex.blinq.domain

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RemoteConfigFetcherWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        fun enqueue(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Retries back off exponentially from 30 seconds, roughly 30, 60, then 120 seconds
            // between attempts.
            val request = OneTimeWorkRequest.Builder(RemoteConfigFetcherWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            // KEEP ignores this request while work with the same name is still enqueued or
            // running, so repeated calls do not stack fetches.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "RemoteConfigFetcherWorker",
                    ExistingWorkPolicy.KEEP,
                    request
                )
        }
    }

    override fun doWork(): Result {
        try {
            Tasks.await(remoteConfigFetchAndActivate(), 60L, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            // Only an IOException wrapped inside the client exception counts as a network error;
            // every other cause fails without retry.
            if ((e.cause as? FirebaseRemoteConfigClientException)?.cause is IOException) {
                // retry on network errors
                return Result.retry()
            }
            return Result.failure()
        } catch (e: InterruptedException) {
            // An interrupted wait or one that passes 60 seconds is treated as transient and
            // rescheduled using the backoff above.
            return Result.retry()
        } catch (e: TimeoutException) {
            return Result.retry()
        }
        return Result.success()
    }

}
