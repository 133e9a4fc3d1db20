/*
 * Processes each upload task list from the image repository. Successes are grouped by folder: the
 * QR code folder sets the card's QR logo URL, and every other folder is reported as a header image
 * success status. The completion flag is then refreshed.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import com.calvomex.blinq.utilities.toHeaderImageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.updateAndGet

internal class UploadStateCollector(private val viewModel: EditCardViewModel) :
    FlowCollector<List<ImageRepo.UploadingTaskState>> {
    override suspend fun emit(value: List<ImageRepo.UploadingTaskState>) {
        val successEvents = value
            .filterIsInstance<ImageRepo.UploadingTaskState.Success>()
            .groupBy { it.imageFolderName }
        
        successEvents.forEach { (folderName, tasks) ->
            if (folderName == "qr-code") {
                val card = com.calvomex.blinq.data.models.Card()
                card.data = viewModel._cardState.value.card.data.toMap()
                // first() cannot fail here, because groupBy never produces an empty group.
                card.logoInQrUrl = tasks.first().urls
                viewModel._cardState.value = viewModel._cardState.updateAndGet { it.copy(card = card) }
            } else try {
                val headerType = folderName.toHeaderImageType()
                // URLs from this batch take priority, and a missing original or edited task falls
                // back to the card's current value. For example, a batch with only an edited
                // profile upload reports the existing original profile URL.
                val originalUrl =
                    tasks.firstOrNull { !it.isEditedVersion }?.urls
                        ?: viewModel.cardState.value.card.getOriginalImageString(headerType)
                val editedUrl =
                    tasks.firstOrNull { it.isEditedVersion }?.urls
                        ?: viewModel.cardState.value.card.getEditedImageUrl(headerType)
                
                viewModel._imageUploadingStatus.postValue(
                    EditCardViewModel.ImageUploadStatus.Success(
                        originalUrl,
                        editedUrl,
                        folderName
                    )
                )
            } catch (e: Exception) {
                // Any exception while handling one folder is logged, and the remaining folders are
                // still processed.
                timber.log.Timber.e(e, "Card Header Viewmodel Observe imageupload Exception")
            }
        }
        
        // True when no Uploading state remains, including for an empty list, while a single
        // Uploading entry among successes keeps it false.
        viewModel._isUploadCompleted.value =
            value.filterIsInstance<ImageRepo.UploadingTaskState.Uploading>().isEmpty()
    }
}
