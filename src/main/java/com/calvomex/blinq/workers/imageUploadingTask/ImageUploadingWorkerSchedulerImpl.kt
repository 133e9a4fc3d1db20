/*
 * Runs two loops that react to rows in the upload-task store, within the injected external scope.
 * One loop gives each newly created task a background worker and saves it as pending. The other
 * cancels the worker of each canceling task and saves it as canceled. Each list of tasks a
 * repository flow emits is written inside one Room transaction. Each call to startScheduling
 * launches its own pair of collectors.
 */
package com.calvomex.blinq.workers.imageUploadingTask

import android.content.Context
import androidx.room.withTransaction
import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ImageUploadingWorkerSchedulerImpl @Inject constructor(
    private val appContext: Context,
    private val imageUploadingTaskRepo: ImageUploadingTaskRepo,
    private val appDatabase: AppRoomDatabase,
    private val externalScope: CoroutineScope,
) : ImageUploadingWorkerScheduler {
    /**
     * Hands newly created upload tasks to workers and marks them pending,
     * and cancels the workers of tasks that are being canceled.
     */
    override fun startScheduling() {
        // An emitted list equal to the one before it is skipped, so an unchanged batch is not
        // handed to workers twice.
        imageUploadingTaskRepo.getLatestCreatedImageUploadingTasksFlow()
            .distinctUntilChanged()
            .onEach { tasks ->
                appDatabase.withTransaction {
                    // The worker id returned for each task is stored on it, and the cancel loop
                    // later relies on it.
                    tasks.forEach { task ->
                        val workerId = ImageUploadingWorker.pickUpNewImageUploadingTask(appContext, task.taskId)
                        imageUploadingTaskRepo.updateImageUploadingTask(
                            task.copy(
                                workerId = workerId,
                                status = ImageUploadingTaskStatus.PENDING,
                            ),
                        )
                    }
                }
            }
            .catch {  }
            .launchIn(externalScope)
        // Unlike the created-task flow, repeated identical lists are not filtered here.
        imageUploadingTaskRepo.getLatestCancelingImageUploadingTasksFlow()
            .onEach { tasks ->
                appDatabase.withTransaction {
                    // A task without a stored worker id is skipped and keeps its current status.
                    tasks.forEach { task ->
                        val workerId = task.workerId ?: return@forEach
                        ImageUploadingWorker.cancelExistingWorker(appContext, workerId)
                        imageUploadingTaskRepo.updateImageUploadingTask(
                            task.copy(
                                status = ImageUploadingTaskStatus.CANCELED,
                            ),
                        )
                    }
                }
            }
            .catch {  }
            .launchIn(externalScope)
    }
}
