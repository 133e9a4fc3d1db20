/*
 * Holds the editable state of one card for an editing screen. The single source is a
 * MutableStateFlow of CardUiState, which holds the card, the user tags and the header images. Each
 * edit copies the current card's data map into a fresh Card, changes one part and replaces the
 * state. Read-only flows for branding, the QR section, name, details, addable cells and title are
 * derived from that state by helper functions and shared in viewModelScope. Navigation requests go
 * through a private shared flow, and navigationEvent holds back contact-field, preview and back
 * navigation until image uploads finish. setLocalDataModels loads the card before editing.
 */
package com.calvomex.blinq.screen.editCard

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.CardFieldOption
import com.calvomex.blinq.data.models.SingleFieldType
import com.calvomex.blinq.data.models.UserTags
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.imageRepo.ImageRepo
import com.calvomex.blinq.domain.UpdateCardUseCase
import com.calvomex.blinq.domain.exception.AuthenticationException
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Created by Hilt. imageRepo and the underscored state holders are internal because helper
 * functions in the module receive this instance and read or write them.
 */
@HiltViewModel
class EditCardViewModel @Inject constructor(
    private val userTagHandler: UserTagsHandler,
    internal val imageRepo: ImageRepo,
    private val updateCardUseCase: UpdateCardUseCase,
    private val cardRepo: CardRepo,
    private val analyticsTrackHelper: AnalyticsTrackHelper
) : ViewModel() {

    /**
     * Holds the display name of the last field that canEditFields refused. It is exposed as
     * lockedFieldError.
     */
    private val _lockedFieldError = MutableLiveData<String>()
    /**
     * Filled by setLockedFields with the single-field types resolved from the card's locked lists.
     */
    private val _lockedFieldType = MutableStateFlow<List<SingleFieldType>>(listOf())
    private val _lockedField = MutableStateFlow<List<SingleFieldType>>(listOf())
    /**
     * Declared before the derived flows below because their initializers read cardState, whose
     * getter returns this field, and property initializers run in declaration order.
     */
    internal val _cardState = MutableStateFlow(CardUiState())
    /**
     * Set to true while a gated navigation waits for an upload and back to false when that
     * navigation is released.
     */
    private val _loading = MutableStateFlow(value = false)

    /**
     * WhileSubscribed stops the upstream when no collector remains. The all-true
     * BlinqBrandingState default is shown until the first derived value arrives.
     */
    val blinqBrandingRemovedState: StateFlow<BlinqBrandingState> =
        blinqBrandingStateFlow(cardState)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                BlinqBrandingState()
            )

    val qrSectionUiState: StateFlow<QrSectionUiState> =
        qrSectionStateFlow(cardState, this)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                QrSectionUiState()
            )

    /**
     * The flow has no replay buffer, so an event emitted while nothing collects navigationEvent is
     * dropped.
     */
    private var _navigationEvent = MutableSharedFlow<NavigationEvent>()
    internal val _imageUploadingStatus = MutableLiveData<ImageUploadStatus>()
    /**
     * Starts as true, so navigation is not held back before any upload has begun.
     */
    internal val _isUploadCompleted = MutableStateFlow(true)

    val personalNameState: StateFlow<PersonalName> =
        personalNameStateFlow(cardState, this)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                PersonalName()
            )

    val personalDetailState: StateFlow<PersonalDetail> =
        personalDetailStateFlow(cardState)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                PersonalDetail()
            )


    /**
     * Eagerly keeps value current even without collectors. onContactFieldRemoved relies on this
     * when it looks up a cell by position.
     */
    val addableFieldCells: StateFlow<List<ContactFieldCell>> =
        addableFieldCellsFlow(cardState).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            listOf()
        )

    /**
     * This is a getter, so each read builds and starts a new shared flow in viewModelScope instead
     * of returning one stored instance.
     */
    val cardTitle: StateFlow<String>
        get() = cardTitleFlow(_cardState, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ""
        )


    val lockedFieldError: LiveData<String> = _lockedFieldError
    val lockedFieldType: StateFlow<List<SingleFieldType>> = _lockedFieldType
    val lockedField: StateFlow<List<SingleFieldType>> = _lockedField
    val cardState: StateFlow<CardUiState>
        get() = _cardState
    val loading: StateFlow<Boolean>
        get() = _loading

    // Navigation to these screens is held back while an image upload is still running
    val navigationEvent: SharedFlow<NavigationEvent>
        get() {
            // Local to each getter call, so every flow returned here tracks its own last delivered
            // event.
            var deliveredToken: Any? = null
            // Each event is paired with a fresh Any() token. combine re-runs on every
            // isUploadCompleted change and repeats the latest event, so an identity check on the
            // token releases a held event once and never twice. Example: Preview is emitted while
            // the upload flag is false, so loading becomes true and nothing is sent. When the flag
            // turns true, the same token is checked again, loading becomes false, and Preview is
            // sent and recorded. A later false to true flip finds the recorded token and yields
            // null.
            return combine(
            _navigationEvent.map { Any() to it }, isUploadCompleted
        ) { (token, navigation), uploadCompleted ->
            if (token === deliveredToken) {
                // This pass is a repeat caused by an upload-status change, not a new event.
                null
            } else if (navigation is NavigationEvent.NavigateToContactField
                || navigation == NavigationEvent.NavigateToPreview
                || navigation is NavigationEvent.NavigateBack
            ) {
                // The event is withheld here and checked again when isUploadCompleted next
                // changes.
                if (!uploadCompleted) {
                    _loading.emit(true)
                    null
                } else {
                    _loading.emit(false)
                    deliveredToken = token
                    navigation
                }
            } else {
                // Photo-picker and paywall events pass through whatever the upload state is.
                deliveredToken = token
                navigation
            }
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.WhileSubscribed())
        }

    val imageUploadingStatus: LiveData<ImageUploadStatus>
        get() = _imageUploadingStatus

    val isUploadCompleted: StateFlow<Boolean>
        get() = _isUploadCompleted

    /**
     * A child coroutine runs uploadTaskObserver while the parent collects imageRepo.failureState,
     * both on IO. The child is launched first because collect suspends for as long as the flow
     * runs.
     */
    init {

        viewModelScope.launch(Dispatchers.IO) {
            launch {
                uploadTaskObserver(this@EditCardViewModel)
            }
            imageRepo.failureState.collect {
                uploadFailureCollector(this@EditCardViewModel)
            }

        }
    }

    /**
     * A null title is ignored. A non-null title is trimmed, so "  Work " becomes "Work", and
     * stored on a new Card built from the current data.
     */
    fun onTitleSubmitted(newTitle: String?) {
        if (newTitle != null) {
            val createdCard = Card().apply {
                data = _cardState.value.card.data.toMap()
                cardTitle = newTitle.trim()
            }
            _cardState.update {
                it.copy(card = createdCard)
            }
        }
    }

    /**
     * Each entry's value is copied into a new map, so later puts or removals on the caller's map
     * do not reach the state. Only a non-empty Logo background colour is written into the card
     * data; everything else goes only into headerImages.
     */
    fun onCardHeaderImageChanged(
        images: HashMap<HeaderLayoutModels.HeaderImageType,
                HeaderLayoutModels.CardHeaderImageData>
    ) {
        val headerImageDatas =
            HashMap<HeaderLayoutModels.HeaderImageType,
                    HeaderLayoutModels.CardHeaderImageData>()
        for (headerImage in images) {
            headerImageDatas[headerImage.key] = headerImage.value.copy()
        }
        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()

            headerImageDatas[HeaderLayoutModels.HeaderImageType.Logo]?.backgroundColor?.takeIf {
                it.isNotEmpty()
            }?.let {
                setBackgroundColorOfCardHeaderImage(
                    HeaderLayoutModels.HeaderImageType.Logo,
                    it
                )
            }

        }
        _cardState.update {
            it.copy(card = createdCard, headerImages = headerImageDatas)
        }
    }

    /**
     * @param headerImageType Description :
     * denotes which headerImage
     */
    fun setHeaderImageUrl(
        imageData: HashMap<String, Any>?,
        headerImageType: HeaderLayoutModels.HeaderImageType
    ) {
        // The update runs in a coroutine, so the state changes after this method returns.
        viewModelScope.launch {
            headerImageUrlUpdate(
                headerImageType,
                imageData,
                this@EditCardViewModel
            )
        }
    }

    /**
     * Although declared suspend, this only starts the use-case flow in viewModelScope and returns
     * without waiting for the update.
     */
    suspend fun updateCard(card: Card, isNew: Boolean) {
        updateCardUseCase.invoke(
            UpdateCardUseCase.Params(
                card,
                isNew,
            ),
        ).launchIn(viewModelScope)
    }

    fun deleteCard() {
        viewModelScope.launch {
            try {
                // The card id is read when the coroutine runs, not when deleteCard is called.
                val cardId = cardState.value.card.cardId
                cardRepo.deleteCard(cardId)
            } catch (e: Exception) {
                // An AuthenticationException gets this specific log line and then the generic one
                // below as well.
                if (e is AuthenticationException) {
                    Timber.e(e, "User Not logged in when deleting card")
                }
                Timber.e(e, "Error deleting card")
            }
        }
    }


    fun onHeaderLayoutChanged(layout: HeaderLayoutModels.HeaderLayout) {
        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()
            headerLayouts = layout.layoutName

        }
        _cardState.update {
            it.copy(card = createdCard)
        }
    }

    /**
     * Replaces the whole state, which resets userTags and headerImages to their defaults. Locked
     * fields are then computed from the new card, and userTags is filled in on each emission of
     * the tag observer.
     */
    fun setLocalDataModels(card: Card) {
        _cardState.value = CardUiState(card = card)
        setLockedFields()
        userTagHandler.getAndObserveUserTags().onEach {
            _cardState.emit(_cardState.value.copy(userTags = it))

        }.launchIn(viewModelScope)


    }

    /**
     * Emitted on IO. navigationEvent holds this event until uploads complete.
     */
    fun onContactFieldClicked(cardFieldOption: CardFieldOption) {
        viewModelScope.launch(Dispatchers.IO) {
            _navigationEvent.emit(NavigationEvent.NavigateToContactField(cardFieldOption))
        }

    }

    /**
     * When the tag equals false, this opens the paywall in a coroutine, returns false at once and
     * leaves the card unchanged. Since the check is a comparison with false, only that value
     * blocks. Otherwise the switch value is stored and true is returned.
     */
    fun onQrLogoSwitched(isOn: Boolean): Boolean {
        if (cardState.value.userTags.canAddLogoInQR == false) {
            viewModelScope.launch {
                _navigationEvent.emit(
                    NavigationEvent.NavigateToBlinqPremium(
                        PaywallOpenSource.LogoInQrCode
                    )
                )
            }
            return false
        }


        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()
            logoIsInQr = isOn
        }
        _cardState.value = _cardState.value.copy(card = createdCard)
        return true
    }

    /**
     * Only turning the switch on while canRemoveBlinqTag is false opens the paywall. No branch
     * here changes the card.
     */
    fun onRemoveReferralLinkSwitched(isOn: Boolean) {
        if (isOn) {
            if (cardState.value.userTags.canRemoveBlinqTag == false) {
                viewModelScope.launch {
                    _navigationEvent.emit(
                        NavigationEvent.NavigateToBlinqPremium(
                            PaywallOpenSource.BlinqBranding
                        )
                    )
                }
            }
        }
    }

    /**
     * The bitmap is saved locally under a fixed key and logoInQrUrl points at that key, so the
     * state refers to the local copy before the upload. Running "qr-code" uploads are cancelled
     * before the new upload starts.
     */
    fun onQrLogoImageChanged(logo: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            imageRepo.saveImageToLocalStorage("DEFAULT_LOCAL_QR_LOGO_LOCATION", logo)
            val createdCard = Card().apply {
                data = _cardState.value.card.data.toMap()
                logoInQrUrl = "DEFAULT_LOCAL_QR_LOGO_LOCATION"
            }
            _cardState.update {
                it.copy(card = createdCard)
            }


            imageRepo.cancelUploads("qr-code")

            // Read from the current state after the update above.
            val cardId = cardState.value.card.cardId
            imageRepo.uploadImage(logo, cardId, "qr-code", true)
        }
    }

    fun onSelectPhotoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            _navigationEvent.emit(NavigationEvent.NavigateToSelectPhoto)
        }

    }

    fun onPreviewCardClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            _navigationEvent.emit(NavigationEvent.NavigateToPreview)
        }

    }

    /**
     * Analytics is sent at once on the calling thread. The back event is emitted in a coroutine
     * and may be held by navigationEvent until uploads finish.
     */
    fun onDoneClicked(needToSaveDatainFs: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _navigationEvent.emit(NavigationEvent.NavigateBack(needToSaveDatainFs))
        }
        analyticsTrackHelper.sendAnalytics(
            AnalyticsTrackEventName.editcard_save_clicked
        )
    }


    /**
     * Cancels pending "qr-code" uploads first, then sets the logo URL to an empty string.
     */
    fun onQrCodeRemoveLogoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            imageRepo.cancelUploads("qr-code")
            val createdCard = Card().apply {
                data = _cardState.value.card.data.toMap()
                logoInQrUrl = ""
            }

            _cardState.update {
                it.copy(card = createdCard)
            }
        }
    }

    /**
     * Builds the list from lockedFields first, then from lockedFieldTypes. Entries that
     * getCardSingleField resolves to null are skipped. In the second loop, the duplicate check
     * looks at the list already published in _lockedFieldType, not at the one being built.
     */
    private fun setLockedFields() {
        val lockedListFields = _cardState.value.card.lockedFields
        val lockedCardTypes = _cardState.value.card.lockedFieldTypes
        val cardSingleField = ArrayList<SingleFieldType>()

        for (field in lockedListFields) {
            val data = _cardState.value.card.getCardSingleField(field)
                ?: continue
            cardSingleField.add(data)
        }

        for (field in lockedCardTypes) {
            val data = _cardState.value.card.getCardSingleField(field)
            if (data != null && !_lockedFieldType.value.contains(data)) {
                cardSingleField.add(data)
            }
        }
        _lockedFieldType.value = cardSingleField
    }


    /**
     * pos indexes addableFieldCells, and an out-of-range position is ignored. The cell's id and
     * arrayType choose the entry that is removed.
     */
    fun onContactFieldRemoved(pos: Int) {
        val fieldToBeRemoved = addableFieldCells.value.getOrNull(pos)
            ?: return


        _cardState.update {
            val createdCard = Card().apply {
                data = _cardState.value.card.data.toMap()
                removeArrayField(fieldToBeRemoved.id, fieldToBeRemoved.arrayType)

            }

            _cardState.value.copy(card = createdCard)
        }


    }

    /**
     * Swaps the two entries rather than moving one: for the order [a, b, c], swap(0, 2) gives [c,
     * b, a]. Collections.swap throws IndexOutOfBoundsException for a position outside the list.
     * The new state is emitted in a coroutine, so it arrives after this method returns.
     */
    fun onContactFieldReordered(sourcePosition: Int, targetPosition: Int) {
        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()

            fieldOrder = fieldOrder.toMutableList()
                .apply {
                    Collections.swap(this, sourcePosition, targetPosition)
                }
        }
        viewModelScope.launch {
            _cardState.emit(_cardState.value.copy(card = createdCard))
        }
    }

    /**
     * Rebuilds the entry as a map from the cell's fields. It then replaces the entry with the same
     * "id" in the array chosen by cell.arrayType.
     */
    fun onContactFieldUpdated(cell: ContactFieldCell) {

        val arrayField = CardArrayField(
            id = cell.id,
            value = cell.value,
            userValue = cell.userValue,
            title = cell.title,
            label = cell.labelText,
            countryCode = cell.countryCode,
            extension = cell.extension,
            type = cell.subType,
            isPreset = cell.isPreset
        ).convertCardArrayFieldToHashMap()

        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()
            when (cell.arrayType) {
                CardFieldArrayType.Url -> {
                    val index = urls.indexOfFirst { it["id"] == cell.id }
                    urls = urls.toMutableList().apply {
                        if (index == -1) {
                            // This return inside the inline apply leaves onContactFieldUpdated
                            // entirely, so an id that is not found leaves the state untouched.
                            return
                        } else {
                            this[index] = arrayField
                        }
                    }
                }

                CardFieldArrayType.PhoneNumber -> {
                    val index = phoneNumbers.indexOfFirst { it["id"] == cell.id }
                    phoneNumbers = phoneNumbers.toMutableList().apply {
                        if (index == -1) {
                            return
                        } else {
                            this[index] = arrayField
                        }
                    }
                }

                CardFieldArrayType.Email -> {
                    val index = emails.indexOfFirst { it["id"] == cell.id }
                    emails = emails.toMutableList().apply {
                        if (index == -1) {
                            return
                        } else {
                            this[index] = arrayField
                        }
                    }
                }

                CardFieldArrayType.Address -> {
                    val index = addresses.indexOfFirst { it["id"] == cell.id }
                    addresses = addresses.toMutableList().apply {
                        if (index == -1) {
                            return
                        } else {
                            this[index] = arrayField
                        }
                    }
                }

                else -> {
                }
            }

        }

        // Reached when the id matched, and also for array types other than the four above, which
        // store an unchanged copy of the card.
        _cardState.update {
            it.copy(card = createdCard)
        }

    }

    /**
     * The option's arrayType decides which array receives the value.
     */
    fun onContactFieldAdded(value: CardArrayField, optionType: CardFieldOption) {
        val createdCard = Card().apply {
            data = _cardState.value.card.data.toMap()
            addArrayField(value, optionType.arrayType)

        }
        _cardState.update {
            it.copy(card = createdCard)
        }
    }

    /**
     * Every name part is checked as FirstName, so a MiddleName check asks whether FirstName can be
     * edited. On refusal, lockedFieldError gets the displayName of the original field. Setting
     * LiveData.value must happen on the main thread.
     */
    fun canEditFields(fieldType: SingleFieldType): Boolean {
        val singleFieldType: SingleFieldType = when (fieldType) {
            SingleFieldType.HonorificPrefix, SingleFieldType.FirstName,
            SingleFieldType.MiddleName,
            SingleFieldType.LastName, SingleFieldType.HonorificSuffix,
            SingleFieldType.MaidenName, SingleFieldType.PreferredName,
            SingleFieldType.Pronouns -> {
                SingleFieldType.FirstName
            }

            else -> {
                fieldType
            }
        }
        if (!_cardState.value.card.canFieldsBeEditedOrAdded(singleFieldType)) {
            _lockedFieldError.value = fieldType.displayName
            return false
        }
        return true

    }

    /**
     * All three flags default to true.
     */
    data class BlinqBrandingState(
        val withPremiumBadge: Boolean = true,
        val isEnabled: Boolean = true,
        val isChecked: Boolean = true
    )

    data class PersonalName(
        var prefix: String? = "",
        var firstName: String? = "",
        var middleName: String? = "",
        var lastName: String? = "",
        var suffix: String? = "",
        var maidenName: String? = "",
        var preferredName: String? = "",
        var pronouns: String? = ""
    )

    data class PersonalDetail(
        val jobTitle: String? = "",
        val department: String? = "",
        val companyName: String? = "",
        val headLine: String? = ""
    )

    /**
     * The single source that every derived flow reads. headerImages is set only by
     * onCardHeaderImageChanged and reset by setLocalDataModels.
     */
    data class CardUiState(
        val userTags: UserTags = UserTags(),
        val card: Card = Card(),
        val headerImages: HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData> = HashMap()
    )

    data class QrSectionUiState(
        var isLogoinQrOn: Boolean = false,
        val qrlink: String = "www.blinq.me",
        var isPremium: Boolean = false,
        val qrLogo: Any? = null,
        val shouldShowRemoveLogo: Boolean = false,
        private val _backgroundColorHex: String? = "#FFFFFF"
    ) {
        /**
         * parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names, so "#FF0000" gives red.
         * A null or unparsable string throws, and the getter falls back to white.
         */
        val logoBackgroundColor: Color
            get() = try {
                Color(android.graphics.Color.parseColor(_backgroundColorHex))
            } catch (e: Exception) {
                Color.White
            }
    }

    /**
     * Success carries both image URLs and the folder name. Error carries no data.
     */
    sealed class ImageUploadStatus {
        data class Success(
            val originalImageUrl: String?,
            val editedImageUrl: String?,
            val imageFolderName: String
        ) : ImageUploadStatus()

        object Error : ImageUploadStatus()
    }

    /**
     * In navigationEvent, NavigateToPreview is matched with ==, while the contact-field and back
     * events are matched by type. Only these three are held back during uploads.
     */
    sealed class NavigationEvent {
        data class NavigateToContactField(val selectedField: CardFieldOption) :
            NavigationEvent()

        object NavigateToSelectPhoto : NavigationEvent()
        data class NavigateBack(val saveData: Boolean) : NavigationEvent()
        object NavigateToPreview : NavigationEvent()
        /**
         * This is a plain class rather than a data class, so two separate instances are never
         * equal.
         */
        class NavigateToBlinqPremium(val openSource: PaywallOpenSource) : NavigationEvent()
    }
}
