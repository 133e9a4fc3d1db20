/*
 * Keeps the header-image state for a card's header modal and sends new or edited header bitmaps to
 * ImageRepo for upload. A call to updateCardHeaderImages cancels pending uploads for that slot's
 * folder and replaces the slot's entry in the in-memory map. It then posts a change event and,
 * depending on which bitmaps are present, uploads nothing, the edited image alone, or both images.
 * A failure thrown by the edited-only upload, or one reported through imageRepo.failureState,
 * removes the slot from the map and posts a Delete event. The UI nulls the one-shot LiveData
 * values after handling them through didUpdateCardHeaderView and didEnableLayoutConfirmButton.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.FireBaseHandler
import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.WarningType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.CardHeaderImageData
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageData
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageStatus
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.ImageChangedType
import com.calvomex.blinq.ui.headerImages.HeaderUtil
import com.calvomex.blinq.utilities.toHeaderImageType
import com.calvomex.blinq.utilities.toImageFolderName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CardHeaderViewModel @Inject constructor(
    private val imageRepo: ImageRepo
) : ViewModel() {
    /**
     * Both upload paths read this, so setCardId must run before any upload; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardId: String
    /**
     * Posted as the change event only when both original and edited bitmaps are given, so callers
     * set it before updateCardHeaderImages; if it is still null, observers receive null.
     */
    var imageChangeType: ImageChangedType? = null
    var warningModalState: WarningModalState? = null
    val didImageGetDeleted = MutableLiveData(false)
    private val _enableLayoutConfirmButton = MutableLiveData<Boolean>()
    val enableLayoutConfirmButton: LiveData<Boolean>
        get() = _enableLayoutConfirmButton
    private val _onCardHeaderImageChange = MutableLiveData<ImageChangedType>()
    val onCardHeaderImageChange: LiveData<ImageChangedType>
        get() = _onCardHeaderImageChange
    var didTapWarningModal: MutableLiveData<Boolean> = MutableLiveData(false)
    private val warningType = MutableLiveData<WarningType>()
    val didHeaderImageDownload = MutableLiveData<HeaderImageType>()

    enum class WarningModalState {
        ContinueWithImage, AddNewImage
    }

    fun setCardId(cardId: String) {
        this.cardId = cardId
    }

    fun deleteImage(didDelete: Boolean) {
        didImageGetDeleted.value = didDelete
    }

    fun getWarningType() = warningType

    fun setWarningType(warningType: WarningType) {
        this.warningType.value = warningType
    }

    /**
     * One entry per header slot: setCardHeaderImages fills it, each update replaces a slot's
     * entry, a failed upload removes it, and checkLayoutIsValid hands it to HeaderUtil.
     */
    val cardHeaderImage =
        HashMap<HeaderImageType, CardHeaderImageData>()

    init {
        // The collector runs on IO for the ViewModel's lifetime; null states are skipped.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                imageRepo.failureState.collect { state ->
                    state ?: return@collect
                    // The catch sits inside the collect block, so an exception from the
                    // folder-name conversion or from onFailedImageUpload is logged and collection
                    // continues for later failures.
                    try {
                        onFailedImageUpload(
                            state.exception,
                            state.imageFolderName.toHeaderImageType()
                        )
                    } catch (e: Exception) {
                        Timber.tag("ImageRepoViewModel").d("error during converting imageType: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Holds at most one dialog per modal type; adding a second dialog of the same type drops the
     * earlier reference without dismissing it.
     */
    private val bottomSheetFragments = HashMap<HeaderModalType, BottomSheetDialogFragment>()

    fun updateCardHeaderImages(
        headerImageType: HeaderImageType,
        originalImage: Bitmap?,
        editedImage: Bitmap?,
        backgroundColorString: String?
    ) {
        // Runs before the map and events change, so uploads already running for this slot's folder
        // are cancelled before new ones are started below.
        imageRepo.cancelUploads(headerImageType.toImageFolderName())
        updateInMemoryImage(
            headerImageType, originalImage, editedImage, backgroundColorString
        )
        // A null edited image posts Delete and uploads nothing. An edited image with a null
        // original posts Edit and uploads only the edited version, for example a re-crop passing
        // (null, cropped). When both are given, the event is imageChangeType and both images are
        // uploaded.
        viewModelScope.launch {
            if (editedImage == null) {
                _onCardHeaderImageChange.postValue(ImageChangedType.Delete(headerImageType))
            } else if (originalImage == null) {
                _onCardHeaderImageChange.postValue(ImageChangedType.Edit)
                val firebaseImageData = FireBaseHandler.FirebaseImageData(
                    editedImage,
                    headerImageType.toImageFolderName()
                )
                uploadEditedImageAsync(firebaseImageData)
            } else {
                _onCardHeaderImageChange.postValue(imageChangeType)
                val originalFirebaseImage = FireBaseHandler.FirebaseImageData(
                    originalImage,
                    headerImageType.toImageFolderName()
                )
                val editedFirebaseImage = FireBaseHandler.FirebaseImageData(
                    editedImage,
                    headerImageType.toImageFolderName()
                )
                uploadNewImagesAsync(originalFirebaseImage, editedFirebaseImage)
            }
        }
    }

    private fun updateInMemoryImage(
        headerImageType: HeaderImageType,
        originalImage: Bitmap?,
        editedImage: Bitmap?,
        backgroundColorString: String?
    ) {
        // The entry is replaced before any upload starts, so layout checks see the new image at
        // once; a later upload failure removes it again. An edit alone (no original given) keeps
        // the original already stored, so the next re-crop starts from it again.
        cardHeaderImage[headerImageType] =
            CardHeaderImageData(
                HeaderImageData(HeaderImageStatus.Success, originalImage ?: editedImage?.let { cardHeaderImage[headerImageType]?.originalImage?.bitmap }),
                editedImage,
                backgroundColorString, false
            )
    }


    /**
     * putAll overwrites the slots present in the argument and keeps any other slots already in the
     * map.
     */
    fun setCardHeaderImages(headerImages: HashMap<HeaderImageType, CardHeaderImageData>) {
        cardHeaderImage.putAll(headerImages)
    }

    /**
     * Assigns value directly, so this must be called on the main thread.
     */
    fun checkLayoutIsValid(headerLayout: HeaderLayout) {
        val headerUtil = HeaderUtil(cardHeaderImage)
        _enableLayoutConfirmButton.value = headerUtil.isHeaderLayoutValid(headerLayout)
    }

    fun addBottomSheetToStack(
        modalType: HeaderModalType,
        bottomSheetDialogFragment: BottomSheetDialogFragment
    ) {
        bottomSheetFragments[modalType] = bottomSheetDialogFragment
    }

    /**
     * If dismiss throws, the exception is logged and remove is skipped, so the entry stays in the
     * map.
     */
    fun removeBottomSheetFromStack(modalType: HeaderModalType) {
        try {
            val bottomSheet = bottomSheetFragments[modalType]
            bottomSheet?.dismiss()
            bottomSheetFragments.remove(modalType)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * An exception from this upload goes to onFailedImageUpload, which drops the slot and reports
     * it as deleted.
     */
    private fun uploadEditedImageAsync(firebaseImageData: FireBaseHandler.FirebaseImageData) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                imageRepo.uploadImage(
                    firebaseImageData.image,
                    cardId,
                    firebaseImageData.imageFolderName,
                    isEditedVersion = true
                )
            } catch (e: Exception) {
                onFailedImageUpload(e, firebaseImageData.imageFolderName.toHeaderImageType())
            }
        }

    private suspend fun uploadNewImagesAsync(
        originalImageData: FireBaseHandler.FirebaseImageData,
        editedImageData: FireBaseHandler.FirebaseImageData
    ) {
        // The two uploads run concurrently as children of a new IO job; launch returns at once, so
        // this function does not wait for either upload to finish.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                imageRepo.uploadImage(
                    originalImageData.image,
                    cardId,
                    originalImageData.imageFolderName,
                    isEditedVersion = false
                )
            }
            launch {
                imageRepo.uploadImage(
                    editedImageData.image,
                    cardId,
                    editedImageData.imageFolderName,
                    isEditedVersion = true
                )
            }
        }
    }

   /**
    * Called from IO coroutines, so the event uses postValue; after removal, the next layout check
    * no longer sees this slot's image.
    */
   private fun onFailedImageUpload(
        e: Throwable,
        headerType: HeaderImageType
    ) {
        cardHeaderImage.remove(headerType)
        _onCardHeaderImageChange.postValue(ImageChangedType.Delete(headerType))
        Timber.d(e, "Error uploading image")
    }

    /**
     * Resetting to null keeps a new observer from receiving the last event again, so observers
     * must accept null.
     */
    fun didUpdateCardHeaderView() {
        _onCardHeaderImageChange.value = null
    }

    /**
     * Resets the same way as didUpdateCardHeaderView, so observers of the confirm-button state
     * must also accept null.
     */
    fun didEnableLayoutConfirmButton() {
        _enableLayoutConfirmButton.value = null
    }

    /**
     * The repository is cleaned up before the base class clears the ViewModel, whose
     * viewModelScope cancellation stops the failure collector.
     */
    override fun onCleared() {
        imageRepo.cleanup()
        super.onCleared()
    }
}
