/*
 * Holds the state behind picking one of the user's shareable cards to send back. At construction
 * it collects the use case's flow, and each emission replaces the card list and resets the current
 * card to index 0. The screen supplies the received card id and an optional location, then calls
 * shareCardBack with a carousel index. That call looks the card up in the same list and publishes
 * the handler's result, or a local error, through shareBackCardError. Button loading and
 * visibility share one StateFlow, and each setter keeps the other flag unchanged.
 */
package com.calvomex.blinq.screen.shareCardBack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ShareBackCardHandler
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ShareCardBackCarouselViewModel @Inject constructor(
    getShareableCardsUseCase: GetShareableCardsUseCase
) : ViewModel() {

    private val _cards = MutableLiveData<List<Card>>()
    val cards: LiveData<List<Card>> get() = _cards

    /**
     * Starts as an empty Card rather than null; setCurrentCard later stores null when the index is
     * outside the list or no list has arrived yet.
     */
    private val _currentCard = MutableStateFlow<Card?>(Card())
    val currentCard: MutableStateFlow<Card?>
        get() = _currentCard

    private val _shareBackCardError = MutableLiveData<ShareBackCardHandler.ErrorDetails>()
    val shareBackCardError: LiveData<ShareBackCardHandler.ErrorDetails> get() = _shareBackCardError

    data class PrimaryButton(
        val isLoading: Boolean = false,
        val isVisible: Boolean = false
    )

    /**
     * Despite the name, this holds both flags; each update replaces the whole PrimaryButton, so
     * collectors see one new value per change.
     */
    private val _primaryButtonLoading = MutableStateFlow(PrimaryButton(false, false))
    val primaryButtonLoading: StateFlow<PrimaryButton> get() = _primaryButtonLoading

    fun setLoadingButton(isLoading: Boolean) {
        _primaryButtonLoading.value = PrimaryButton(
            isLoading,
            _primaryButtonLoading.value.isVisible
        )
    }

    fun setButtonVisibility(isVisible: Boolean) {
        _primaryButtonLoading.value = PrimaryButton(
            _primaryButtonLoading.value.isLoading,
            isVisible
        )
    }

    /**
     * Only set through setReceivedCardId; shareCardBack won't call the handler while it is null.
     */
    private var _receivedCardId: String? = null

    private var _location: String? = null

    /**
     * getOrNull turns an out-of-range index, e.g. 3 with two cards, into null instead of throwing.
     */
    fun setCurrentCard(cardPositionIndex: Int) {
        _currentCard.value = _cards.value?.getOrNull(cardPositionIndex)
    }

    fun shareCardBack(selectedCardIndex: Int) {
        val selectedShareCard: Card? = _cards.value?.getOrNull(selectedCardIndex)
        val selectedCardId: String? = selectedShareCard?.cardId
        // Only send the meeting location when the selected card allows it
        val location = if (selectedShareCard?.whereWeMetEnabled == true) _location else null

        // Both ids are required; _receivedCardId can only become non-null via setReceivedCardId,
        // which never assigns null, so the !! below holds.
        if (_receivedCardId != null && selectedCardId != null) {
            viewModelScope.launch {
                // The handler's ErrorDetails result is posted whatever it contains, so observers
                // must read its contents to tell the outcome.
                _shareBackCardError.value = ShareBackCardHandler.shareBackCardHandler.suspendCall(
                    selectedCardId,
                    _receivedCardId!!,
                    location
                )
            }
        } else {
            // Missing ids are reported through the same LiveData as handler results, with a
            // generic status message.
            _shareBackCardError.value = ShareBackCardHandler.ErrorDetails(
                status = "Unknown error occurs. Please try again later"
            )
            Timber.tag("ShareCardBack").e(Exception(), "_receivedCardId is not initialized or selectedCardId is null")
        }
    }

    val currentCardValue: Card? get() = _currentCard.value

    fun setReceivedCardId(receivedCardId: String) {
        _receivedCardId = receivedCardId
    }

    fun setLocation(location: String?) {
        _location = location
    }

    /**
     * Every emission replaces the list and selects index 0, so a refreshed list also resets the
     * selection to the first card, or to null when the list is empty; collection stops when
     * viewModelScope is cancelled.
     */
    init {
        getShareableCardsUseCase.invoke(
        ).onEach {
            _cards.value = it
            setCurrentCard(0)
        }.launchIn(viewModelScope)
    }
}
