/*
 * Holds the input-data key name that passes a task id to the worker.
 */
package com.calvomex.blinq.workers.imageUploadingTask

enum class ImageUploadingWorkerEnums {
    INPUT_TASK_ID
}
