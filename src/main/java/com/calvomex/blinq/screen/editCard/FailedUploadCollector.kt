/*
 * Reacts to failed image uploads from the image repository. A null value is ignored, while a
 * failure posts the error upload status on the view model and logs its exception.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FailedUploadCollector(private val viewModel: EditCardViewModel) :
    FlowCollector<ImageRepo.UploadingTaskState.Failed?> {
    override suspend fun emit(value: ImageRepo.UploadingTaskState.Failed?) {
        if (value != null) {
            viewModel._imageUploadingStatus.postValue(EditCardViewModel.ImageUploadStatus.Error)
            Timber.d(value.exception, "Error uploading image")
        }
    }
}
