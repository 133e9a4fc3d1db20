package com.calvomex.blinq.workers.imageUploadingTask

/**
 * Schedules work for ImageUploadingWorker
 */
interface ImageUploadingWorkerScheduler {
    /**
     * Implementations decide when uploads are enqueued. No timing or repeat rule is fixed here.
     */
    fun startScheduling()
}
