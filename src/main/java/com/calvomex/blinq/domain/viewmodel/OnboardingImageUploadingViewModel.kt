/*
 * Turns header-image edits during onboarding into upload-task rows in the local Room database.
 * Both public methods run on the injected external scope rather than viewModelScope, so the work
 * can outlive this ViewModel. Each runs inside one database transaction and first asks the repo to
 * start canceling existing tasks for the same card, user and image type. Queuing then inserts two
 * CREATED tasks (the original image and the edited image); removal stops after the cancel step.
 * Failures are logged and never reach the caller.
 */
package com.calvomex.blinq.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.room.withTransaction
import com.calvomex.blinq.data.local.AppRoomDatabase
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingImageUploadingViewModel @Inject constructor(
    private val imageUploadingTaskRepo: ImageUploadingTaskRepo,
    private val appDatabase: AppRoomDatabase,
    private val externalScope: CoroutineScope,
) : ViewModel() {
    /**
     * Used whenever userId is null, so the cancel step and the inserts always match tasks under
     * the same user id.
     */
    private val dummyActorUserId = "dummyActorUserId"

    fun queueNewImageUploadingTaskForImageType(
        cardId: String,
        userId: String?,
        imageType: HeaderImageType,
        localEditedImageLocation: String,
        localOriginalImageLocation: String
    ) {
        externalScope.launch {
            try {
                // The cancel and both inserts commit or roll back together, so a failed insert
                // cannot leave the image type with its old tasks canceled and no new ones.
                appDatabase.withTransaction {
                    imageUploadingTaskRepo.startCancelingImageUploadingTasksForImageType(
                        cardId = cardId,
                        userId = userId ?: dummyActorUserId,
                        imageType = imageType,
                    )
                    // The image type is stored by its enum name, so renaming a HeaderImageType
                    // constant changes the stored value.
                    val originalImageUploadingTaskParams = ImageUploadingTask(
                        cardId = cardId,
                        userId = userId ?: dummyActorUserId,
                        localImageToUploadLocation = localOriginalImageLocation,
                        isOriginal = true,
                        imageType = imageType.name,
                        status = ImageUploadingTaskStatus.CREATED,
                    )
                    imageUploadingTaskRepo.createNewImageUploadingTask(
                        originalImageUploadingTaskParams
                    )

                    val editedImageUploadingTaskParams = ImageUploadingTask(
                        cardId = cardId,
                        userId = userId ?: dummyActorUserId,
                        localImageToUploadLocation = localEditedImageLocation,
                        isOriginal = false,
                        imageType = imageType.name,
                        status = ImageUploadingTaskStatus.CREATED,
                    )
                    imageUploadingTaskRepo.createNewImageUploadingTask(
                        editedImageUploadingTaskParams
                    )
                }


            } catch (e: Exception) {
                // The caller gets no result or error signal. The tag and message are the same as
                // in removeImagesForType.
                Timber.tag("Adding tasks to DB")
                    .e(e, "Error while creating image uploading task")
            }
        }
    }

    fun removeImagesForType(
        cardId: String,
        userId: String?,
        imageType: HeaderImageType,
    ) {
        externalScope.launch {
            try {
                // This transaction wraps only the cancel step, which removeImagesForType shares
                // with queueNewImageUploadingTaskForImageType.
                appDatabase.withTransaction {
                    imageUploadingTaskRepo.startCancelingImageUploadingTasksForImageType(
                        cardId = cardId,
                        userId = userId ?: dummyActorUserId,
                        imageType = imageType,
                    )
                }
            } catch (e: Exception) {
                Timber.tag("Adding tasks to DB")
                    .e(e, "Error while creating image uploading task")
            }
        }
    }

}
