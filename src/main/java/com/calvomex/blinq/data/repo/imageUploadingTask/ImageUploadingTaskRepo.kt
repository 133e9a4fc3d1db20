/*
 * Contract for storing and watching image uploading tasks, where cancelling only starts by marking
 * tasks rather than removing them. Reads come both as live flows that re-emit on change and as
 * one-off lookups.
 */
package com.calvomex.blinq.data.repo.imageUploadingTask

import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import kotlinx.coroutines.flow.Flow

interface ImageUploadingTaskRepo {
    /**
     * Returns the stored task's id; the implementation returns -1 instead when the task is
     * rejected before storage.
     */
    suspend fun createNewImageUploadingTask(imageUploadingTask: ImageUploadingTask): Long
    fun updateImageUploadingTask(imageUploadingTask: ImageUploadingTask)
    suspend fun startCancelingImageUploadingTaskByTaskId(taskId: Long)
    suspend fun startCancelingImageUploadingTasksForImageType(
        cardId: String,
        userId: String,
        imageType: HeaderLayoutModels.HeaderImageType
    )

    fun getActiveUploadingTasksForCardFlow(cardId: String): Flow<List<ImageUploadingTask>>
    fun getUploadingTasksByIdsFlow(ids: List<Long>): Flow<List<ImageUploadingTask>>
    fun getTaskById(taskId: Long): ImageUploadingTask?
    fun getLatestCreatedImageUploadingTasksFlow(): Flow<List<ImageUploadingTask>>
    fun getLatestCancelingImageUploadingTasksFlow(): Flow<List<ImageUploadingTask>>
    suspend fun getLatestCreatedImageUploadingTasks(): List<ImageUploadingTask>
}
