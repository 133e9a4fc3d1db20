/*
 * Gives Room access to image upload tasks in image_uploading_task. Reads come either as Flows,
 * which Room emits again whenever the table changes, or as one-shot suspend queries. The
 * status-specific methods are default methods that only pass a fixed ImageUploadingTaskStatus to a
 * shared query. Inserts use REPLACE, so a row with a conflicting key is removed and the new one is
 * stored. The bulk updates change every task that matches an image type, card and user at once.
 */
package com.calvomex.blinq.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface ImageUploadingTaskDao {
    /**
     * Rows come back with the highest id first; an empty ids list matches no rows.
     */
    @Query("SELECT * FROM image_uploading_task WHERE image_uploading_task.id IN (:ids) ORDER BY id DESC")
    fun getTasksByIdsFlow(ids: List<Long>): Flow<List<ImageUploadingTask>>

    // Get tasks for a specific card, ordered by status
    @Query("SELECT * FROM image_uploading_task WHERE image_uploading_task.cardId = :cardId ORDER BY task_status")
    fun getUploadingTasksForCardFlow(cardId: String): Flow<List<ImageUploadingTask>>

    // Latest task per image type and local path with the given status
    @Query("""
        SELECT DISTINCT t.*
        FROM image_uploading_task t
        INNER JOIN (
            SELECT image_type as it, localImagePath as lip, MAX(id) as tid
            FROM image_uploading_task
            WHERE task_status = :status
            GROUP BY image_type, localImagePath
        ) latest
        ON t.image_type = latest.it AND t.localImagePath = latest.lip AND t.id = latest.tid
        """)
    /**
     * The subquery keeps only tasks with the given status, groups them by image_type and
     * localImagePath, and takes MAX(id). Joining back on all three columns then returns one full
     * row per group. For example, if PENDING tasks 3 and 7 share a type and path, only task 7
     * comes back. A newer task with a different status for the same image does not hide it. Rows
     * with a NULL type or path never match the equality join.
     */
    fun getLatestTasksByStatusFlow(status: ImageUploadingTaskStatus): Flow<List<ImageUploadingTask>>

    // Latest task per image type and local path with the given status
    @Query("""
        SELECT DISTINCT t.*
        FROM image_uploading_task t
        INNER JOIN (
            SELECT image_type as it, localImagePath as lip, MAX(id) as tid
            FROM image_uploading_task
            WHERE task_status = :status
            GROUP BY image_type, localImagePath
        ) latest
        ON t.image_type = latest.it AND t.localImagePath = latest.lip AND t.id = latest.tid
    """)
    /**
     * One-shot form of the query above, with the same grouping and the same result for each group.
     */
    suspend fun getLatestTasksByStatus(status: ImageUploadingTaskStatus): List<ImageUploadingTask>

    /**
     * This is a blocking call, so Room rejects it on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM image_uploading_task WHERE id = :taskId")
    fun getTaskById(taskId: Long): ImageUploadingTask?

    @Delete
    suspend fun deleteTask(task: ImageUploadingTask)

    /**
     * Returns every matching task with the highest id first, not just the latest one.
     */
    @Query("SELECT * FROM image_uploading_task WHERE (task_status = :status AND image_type = :imageType AND cardId = :cardId) ORDER BY id DESC")
    suspend fun getTasksForCardImageType(status: ImageUploadingTaskStatus, imageType: String, cardId: String): List<ImageUploadingTask>

    /**
     * This wrapper and the three below it only fix the status argument passed to
     * getTasksForCardImageType.
     */
    suspend fun getPendingTasksForCardImageType(imageType: String, cardId: String): List<ImageUploadingTask> = getTasksForCardImageType(
        ImageUploadingTaskStatus.PENDING, imageType, cardId)

    suspend fun getErrorTasksForCardImageType(imageType: String, cardId: String): List<ImageUploadingTask> = getTasksForCardImageType(
        ImageUploadingTaskStatus.ERROR, imageType, cardId)

    suspend fun getSuccessfulTasksForCardImageType(imageType: String, cardId: String): List<ImageUploadingTask> = getTasksForCardImageType(
        ImageUploadingTaskStatus.SUCCESSFUL, imageType, cardId)

    suspend fun getCanceledTasksForCardImageType(imageType: String, cardId: String): List<ImageUploadingTask> = getTasksForCardImageType(
        ImageUploadingTaskStatus.CANCELED, imageType, cardId)

    /**
     * An unknown taskId updates nothing and raises no error.
     */
    @Query("UPDATE image_uploading_task SET task_status = :status WHERE id = :taskId")
    suspend fun updateTaskStatus(taskId: Long,status: ImageUploadingTaskStatus)

    /**
     * The latest-task helpers below pass a fixed status to the grouped query; CANCELED and
     * CANCELING exist only as Flows.
     */
    fun getLatestCreatedTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.CREATED)

    suspend fun getLatestCreatedTasks(): List<ImageUploadingTask> = getLatestTasksByStatus(ImageUploadingTaskStatus.CREATED)

    fun getLatestPendingTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.PENDING)

    suspend fun getLatestPendingTasks(): List<ImageUploadingTask> = getLatestTasksByStatus(ImageUploadingTaskStatus.PENDING)

    fun getLatestErrorTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.ERROR)

    suspend fun getLatestErrorTasks(): List<ImageUploadingTask> = getLatestTasksByStatus(ImageUploadingTaskStatus.ERROR)

    fun getLatestSuccessfulTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.SUCCESSFUL)

    suspend fun getLatestSuccessfulTasks(): List<ImageUploadingTask> = getLatestTasksByStatus(ImageUploadingTaskStatus.SUCCESSFUL)

    fun getLatestCanceledTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.CANCELED)

    fun getLatestCancelingTasksFlow(): Flow<List<ImageUploadingTask>> = getLatestTasksByStatusFlow(ImageUploadingTaskStatus.CANCELING)

    /**
     * Despite its name, this is a blocking REPLACE insert, which deletes any row with the same key
     * before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateTask(task: ImageUploadingTask)

    /**
     * Returns the row id of the newly inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewImageUploadingTask(task: ImageUploadingTask): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewImageUploadingTasks(tasks: List<ImageUploadingTask>)

    // Marks the matching tasks as CANCELING
    @Query("UPDATE image_uploading_task SET task_status = 'CANCELING' WHERE image_uploading_task.image_type = :imageType AND task_status != 'CANCELING' AND cardId = :cardId AND userId = :userId")
    suspend fun cancelTasksForImageType(imageType: String, cardId: String, userId: String)

    /**
     * Only rows matching the image type, card and user all at once are changed. Rows already at
     * the target status are skipped, so a repeated call leaves them untouched.
     */
    @Query("UPDATE image_uploading_task SET task_status = :status WHERE image_uploading_task.image_type = :imageType AND task_status != :status AND cardId = :cardId AND userId = :userId")
    suspend fun updateTaskStatusForImageType(imageType: String, cardId: String, userId: String, status: ImageUploadingTaskStatus)
}
