/*
 * Suspends while collecting upload task lists into an upload state collector.
 */
package com.calvomex.blinq.screen.editCard

internal suspend fun EditCardViewModel.observeUploadTasks() {
    imageRepo.uploadTasksState
        .collect(UploadStateCollector(this))
}
