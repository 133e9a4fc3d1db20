/*
 * Validates new image uploading tasks and otherwise hands each call straight to
 * ImageUploadingTaskDao, keeping no state of its own. Creation is the only method with checks.
 * Cancellation sets status values and leaves the rows stored. The flow getters return the DAO's
 * flows as they are.
 */
package com.calvomex.blinq.data.repo.imageUploadingTask

import com.calvomex.blinq.data.local.ImageUploadingTaskDao
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ImageUploadingTaskRepoImpl(
    private val imageUploadingDao: ImageUploadingTaskDao
) : ImageUploadingTaskRepo {

    override suspend fun createNewImageUploadingTask(imageUploadingTask: ImageUploadingTask): Long {
        // The card id is checked first, so a task with both fields empty logs only this error.
        // Either failed check returns -1 without touching the DAO, and callers must treat -1 as
        // "not created".
        if (imageUploadingTask.cardId.isEmpty()) {
            Timber.e("Card id is empty for image uploading task")
            return -1L
        }

        if (imageUploadingTask.localImageToUploadLocation.isEmpty()) {
            Timber.e("Local image to upload location is empty for image uploading task")
            return -1L
        }

        return imageUploadingDao.addNewImageUploadingTask(imageUploadingTask)
    }

    /**
     * Not suspending, so it runs on whatever thread the caller uses.
     */
    override fun updateImageUploadingTask(imageUploadingTask: ImageUploadingTask) {
        imageUploadingDao.updateTask(imageUploadingTask)
    }

    override suspend fun startCancelingImageUploadingTaskByTaskId(taskId: Long) {
        // Only the status changes here; the row stays stored and keeps its other fields.
        imageUploadingDao.updateTaskStatus(taskId, ImageUploadingTaskStatus.CANCELING)
    }

    override suspend fun startCancelingImageUploadingTasksForImageType(
        cardId: String,
        userId: String,
        imageType: HeaderLayoutModels.HeaderImageType
    ) {
        // The enum constant's name is passed as a string, so renaming a HeaderImageType constant
        // changes which stored tasks this matches. The DAO takes image type, card id and user id
        // in that order, unlike this method's parameters.
        imageUploadingDao.cancelTasksForImageType(imageType.name, cardId, userId)
    }

    override fun getActiveUploadingTasksForCardFlow(cardId: String): Flow<List<ImageUploadingTask>> {
        return imageUploadingDao.getUploadingTasksForCardFlow(cardId)
    }

    override fun getUploadingTasksByIdsFlow(ids: List<Long>): Flow<List<ImageUploadingTask>> {
        return imageUploadingDao.getTasksByIdsFlow(ids)
    }

    override fun getTaskById(taskId: Long): ImageUploadingTask? {
        return imageUploadingDao.getTaskById(taskId)
    }

    override fun getLatestCreatedImageUploadingTasksFlow(): Flow<List<ImageUploadingTask>> {
        return imageUploadingDao.getLatestCreatedTasksFlow()
    }

    override fun getLatestCancelingImageUploadingTasksFlow(): Flow<List<ImageUploadingTask>> {
        return imageUploadingDao.getLatestCancelingTasksFlow()
    }

    override suspend fun getLatestCreatedImageUploadingTasks(): List<ImageUploadingTask> {
        return imageUploadingDao.getLatestCreatedTasks()
    }
}
