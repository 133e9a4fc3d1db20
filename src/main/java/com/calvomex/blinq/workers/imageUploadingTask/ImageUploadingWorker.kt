/*
 * Runs one image upload as background work. The companion enqueues a one-time request that needs a
 * network connection and carries a task id. doWork looks that task up in the repo, loads its
 * bitmap, starts the upload and waits for the uploaded URL. On success the task is saved as
 * SUCCESSFUL with the URL. After too many failures it is saved as ERROR, and other outcomes return
 * failure or retry without changing the task. getForegroundInfo supplies the notification that
 * expedited runs need on older platforms.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.utilities.toImageFolderName

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.coroutineScope

/**
 * This is compared with == against runAttemptCount, which starts at 0. Runs 0, 1 and 2 that throw
 * return retry, and the run at count 3 marks the task ERROR. A missing bitmap retries without
 * reaching this check.
 */
const val MAX_RETRIES = 3

@HiltWorker
class ImageUploadingWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val imageUploadingTaskRepo: ImageUploadingTaskRepo,
    private val imageBitmapRetriever: ImageBitmapRetriever,
    private val imageUploader: ImageUploader
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Load imageUploadingTask info from repo
        val imageUploadingTaskId =
            inputData.getLong(ImageUploadingWorkerEnums.INPUT_TASK_ID.toString(), -1)
        // A missing id falls back to -1. If the repo has no task for the id, the work fails
        // without updating any task status.
        val imageUploadingTask =
            imageUploadingTaskRepo.getTaskById(imageUploadingTaskId)
                ?: return Result.failure(
                    workDataOf("Error" to "Image uploading task is invalid")
                )

        // Load Bitmap of the image
        val bitmap = imageBitmapRetriever.getImageBitmap(imageUploadingTask) ?: return Result.retry()

        // Upload Image
        val cardId = imageUploadingTask.cardId
        // valueOf throws if imageType holds no matching enum name, and this happens before the
        // try, so it bypasses the retry count.
        val imageFolderName =
            toImageFolderName(HeaderLayoutModels.HeaderImageType.valueOf(imageUploadingTask.imageType))
        // The upload starts outside the try, and only the wait for its URL below is guarded, so
        // cancel acts on an upload already under way.
        val imageUploadingTaskApi = imageUploader.uploadImage(cardId, imageFolderName, bitmap)

        // coroutineScope gives a labelled block, so the ERROR branch can return its result early.
        return coroutineScope {
            try {
                // Update imageUploadingTask repo with the uploaded Uri and mark the task as SUCCESSFUL
                val uploadedUrl = imageUploadingTaskApi.getUploadedUrl()
                imageUploadingTaskRepo.updateImageUploadingTask(
                    imageUploadingTask.copy(
                        status = ImageUploadingTaskStatus.SUCCESSFUL,
                        uploadedImageUrl = uploadedUrl
                    )
                )

                Result.success()
            } catch (e: Exception) {
                when (e) {
                    // Cancel the task
                    is CancellationException -> {
                        // Kotlin coroutine cancellation on the JVM uses this same
                        // CancellationException class, so stopping the work lands here. The upload
                        // is cancelled and the task status is left unchanged.
                        imageUploadingTaskApi.cancel()
                        Result.failure(
                            workDataOf("Error" to "Image uploading task is canceled")
                        )
                    }
                    else -> {
                        // Only the run whose attempt count equals the limit records ERROR. Earlier
                        // runs fall through to retry.
                        if (runAttemptCount == MAX_RETRIES) {
                            imageUploadingTaskRepo.updateImageUploadingTask(
                                imageUploadingTask.copy(
                                    status = ImageUploadingTaskStatus.ERROR
                                )
                            )

                            return@coroutineScope Result.failure(
                                workDataOf("Error" to "Image uploading task has failed")
                            )
                        }

                        Result.retry()
                    }
                }
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // From API 31 the default info is used. Below that, expedited work runs as a foreground
        // service and needs this notification.
        return if (Build.VERSION.SDK_INT >= 31) {
            super.getForegroundInfo()
        } else {
            // Update notification channel, if it doesn't exist
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as
                        NotificationManager
            // Channels exist from API 26. Creating a channel with an existing id does not
            // duplicate it, so this can run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        appContext.getString(R.string.image_uploading_task_channel_id),
                        appContext.getString(R.string.image_uploading_task_channel_name),
                        NotificationManager.IMPORTANCE_MIN
                    )
                )
            }

            // Create notification
            val notification = NotificationCompat.Builder(
                appContext,
                appContext.getString(R.string.image_uploading_task_channel_id)
            )
                .setSmallIcon(R.drawable.ic_blinq_icon)
                .setOngoing(true)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle(appContext.getString(R.string.app_name))
                .setLocalOnly(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setContentText("Uploading image")
                .build()
            // Every upload uses notification id 1, so concurrent uploads share one notification
            // slot.
            ForegroundInfo(1, notification)
        }
    }

    companion object {
        /**
         * Start a new work for [ImageUploadingWorker]
         * @param context Application context
         * @param taskId id of the image uploading task
         * @return return id of the worker
         */
        fun pickUpNewImageUploadingTask(
            context: Context,
            taskId: Long
        ): String {
            val networkConstraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Backoff doubles from 100 ms, which WorkManager raises to its minimum allowed delay.
            // When the expedited quota is used up, the request runs as ordinary work.
            val oneTimeRequestBuilder = OneTimeWorkRequest.Builder(
                ImageUploadingWorker::class.java
            )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    100,
                    TimeUnit.MILLISECONDS
                )
                .setConstraints(networkConstraint)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

            val data = Data.Builder()
            data.putLong(
                ImageUploadingWorkerEnums.INPUT_TASK_ID.toString(),
                taskId
            )

            val workRequest = oneTimeRequestBuilder
                .setInputData(data.build())
                .build()

            // This is a plain enqueue, not unique work, so calling it twice for one task id runs
            // two workers.
            WorkManager.getInstance(context).enqueue(workRequest)

            // return worker id
            return workRequest.stringId
        }

        /**
         * Cancel running/enqueued worker for imageworker
         */
        fun cancelExistingWorker(context: Context, workerId: String) {
            // UUID.fromString throws on a string that is not a UUID, so pass the id returned by
            // pickUpNewImageUploadingTask.
            WorkManager.getInstance(context).cancelWorkById(UUID.fromString(workerId))
        }
    }
}
