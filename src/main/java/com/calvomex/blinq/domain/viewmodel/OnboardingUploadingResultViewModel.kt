package com.calvomex.blinq.domain.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.ImageUploadingTask
import com.calvomex.blinq.data.models.ImageUploadingTaskStatus
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo
import com.calvomex.blinq.prefs
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImage
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class OnboardingUploadingResultViewModel @Inject constructor(
    private val imageUploadingTaskRepo: ImageUploadingTaskRepo
) : ViewModel() {

    fun subscribeToUploadingTaskResults(): Flow<OnboardingImageUploadingResult> {
        val onboardingCard = prefs.actoCard
        val flow = buildSafeImageUploadingResultFlow(onboardingCard.cardId)

        // Each finished result rewrites the card and saves it to prefs before emitting, so the
        // saved card matches the card that was emitted.
        return flow<OnboardingImageUploadingResult> {
            flow.collect { activeTask ->

                //If there are still tasks CREATED or PENDING
                if (activeTask.any {
                        it.status == ImageUploadingTaskStatus.PENDING ||
                            it.status == ImageUploadingTaskStatus.CREATED
                    }) {
                    // The card is null while tasks are pending. Callers should read it only when
                    // isSuccessful is true.
                    emit(
                        OnboardingImageUploadingResult(
                            false,
                            null
                        )
                    )

                } else {

                    // Canceled and canceling tasks are dropped, so an image whose upload was
                    // canceled counts as having no image rather than as a failure.
                    val finishedTasks =
                        activeTask.filter {
                            it.status != ImageUploadingTaskStatus.CANCELED &&
                                it.status != ImageUploadingTaskStatus.CANCELING
                        }

                    val hasLogoImage =
                        updateImageDataWithUploadedUrl(onboardingCard, finishedTasks, HeaderImageType.Logo)
                    val hasProfileImage =
                        updateImageDataWithUploadedUrl(
                            onboardingCard,
                            finishedTasks,
                            HeaderImageType.Profile
                        )
                    updateHeaderLayout(onboardingCard, hasProfileImage, hasLogoImage)
                    // This runs only after both image updates and the layout update, so the saved
                    // card holds the final header state.
                    prefs.actoCard = onboardingCard
                    emit(OnboardingImageUploadingResult(true, onboardingCard))
                }
            }
        }
    }

    /**
     * For unstable case even the tasks weren't canceled or succeed we can still return the result after
     * maximum waiting time.
     * */
    private fun buildSafeImageUploadingResultFlow(cardId: String): Flow<List<ImageUploadingTask>> {
        // The merged flow does not complete when the timeout fires, so later repository lists can
        // still produce more results, including another successful one.
        return merge(
            flow {
                delay(MAXIMUM_WAITING_TIME_FOR_UPLOADING)
                // The empty list has no PENDING task, so after 5000 ms the collector always takes
                // the finished branch and emits a result, even if the repository flow never
                // settles.
                emit(emptyList())
            },
            imageUploadingTaskRepo.getActiveUploadingTasksForCardFlow(cardId)
                .distinctUntilChanged()
        )
    }

    internal fun updateImageDataWithUploadedUrl(
        onboardingCard: Card,
        allTasks: List<ImageUploadingTask>,
        headerImageType: HeaderImageType
    ): Boolean {
        val tasks = allTasks.filter { task -> task.imageType == headerImageType.name }
        val allSuccess = tasks.all { it.status == ImageUploadingTaskStatus.SUCCESSFUL }
        // A complete image needs both the edited and the original upload; with several tasks of
        // one kind, find() takes the first one.
        val edited = tasks.find { task -> !task.isOriginal }?.uploadedImageUrl
        val original = tasks.find { task -> task.isOriginal }?.uploadedImageUrl

        // all() is true for an empty list, so the missing URLs are what mark a type with no tasks
        // as not uploaded.
        return if (!allSuccess || edited == null || original == null) {
            prefs.removeCompanyLogoFromActoCard()
            // An empty map clears that image type on the card, so an earlier URL does not stay
            // after an incomplete upload.
            updateImageDataForCard(onboardingCard, HashMap(), headerImageType)
            false
        } else {
            val imageData = prepareImageDataForUpdating(onboardingCard, original, edited, headerImageType)
            updateImageDataForCard(onboardingCard, imageData, headerImageType)
            true
        }
    }

    /**
     * Builds the header image data from the uploaded original and edited image urls.
     * Logos keep the background color already set on the card.
     */
    private fun prepareImageDataForUpdating(
        onboardingCard: Card,
        originalImageUrl: String,
        editedImageUrl: String,
        headerImageType: HeaderImageType
    ): HashMap<String, Any?> {
        // Only logos carry the card's current background color. Other types get an empty color.
        val bgColor = if (headerImageType == HeaderImageType.Logo) {
            onboardingCard.getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo)
        } else {
            ""
        }
        val headerData = HeaderImage(originalImageUrl, editedImageUrl, bgColor)
        return headerData.getHeaderData()
    }

    /**
     * Update the specified type of header image in the card with the provided data.
     * @param onboardingCard The card to update.
     * @param imageData The image data to be updated in the card.
     * @param headerImageType The type of header image (Profile, cover, Logo).
     */
    private fun updateImageDataForCard(
        onboardingCard: Card,
        imageData: HashMap<String, Any?>,
        headerImageType: HeaderImageType
    ) {
        when (headerImageType) {
            HeaderImageType.Profile -> onboardingCard.profilePictureImg = imageData
            HeaderImageType.Logo -> onboardingCard.companyLogoImg = imageData
            else -> Unit
        }
    }

    /**
     * Updates header layout according to stored images.
     * */
    @VisibleForTesting
    internal fun updateHeaderLayout(
        onboardingCard: Card,
        hasProfileImage: Boolean,
        hasLogoImage: Boolean
    ) {
        val headerLayoutRecommendation = HeaderUtil.getHeaderLayoutRecommendation(
            hasLogoImage,
            false,
            hasProfileImage
        )
        onboardingCard.headerLayouts =
            headerLayoutRecommendation?.layoutName ?: HeaderLayoutModels.HeaderLayout.HeaderLayout1C.layoutName
    }

    data class OnboardingImageUploadingResult(
        val isSuccessful: Boolean,
        val onboardingCard: Card?
    )

}

/**
 * The maximum waiting time to avoid indefinite waiting for image upload result if none of the tasks
 * succeeded or were canceled properly.
 * */
const val MAXIMUM_WAITING_TIME_FOR_UPLOADING = 5000L
