/*
 * Exposes the card marked as current for preview, recommends a header layout for it, and emits
 * one-shot navigation events. The card flow follows the current card id. Each new id switches to
 * that card's flow, and a null or empty id falls back to an empty Card. prepareLayout and
 * onEditTapped read the latest value, which stays the initial empty Card until something collects
 * the flow.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.prefs
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderUtil
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class PreviewCardViewModel @Inject constructor(private val nfcRepo: NfcRepo, val cardRepo: CardRepo) : ViewModel() {

    private var isEditTapped = false

    /**
     * flatMapLatest cancels the previous card's flow whenever the id changes. WhileSubscribed
     * stops collecting upstream once no collector remains.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    var card: StateFlow<Card?> = cardRepo.getCurrentCardId()
            .flatMapLatest {
                if (!it.isNullOrEmpty()) cardRepo.getCard(it)
                else {
                    Timber.e(Exception(), " Unable to find current card id.")
                    flowOf(Card())
                }
            }
            .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = Card()
            )

    /**
     * With no replay or buffer, emit suspends until every collector has received the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val _navigationEvents = MutableSharedFlow<Event>()
    val navigationEvents: SharedFlow<Event> = _navigationEvents.asSharedFlow()

    fun prepareLayout() {
        val card = card.value ?: return
        val layoutModel = HeaderUtil(HeaderLayoutModels.getImageData((card)))
        layoutModel.getHeaderLayoutRecommendation()?.layoutName?.let {
            // Only replace a missing or default single-column layout
            if (card.headerLayouts.isNullOrEmpty()
                    || card.headerLayouts == HeaderLayoutModels.HeaderLayout.HeaderLayout1C.layoutName) {
                // Mutates the card instance held by the state flow in place, then persists it
                // under its cardId.
                card.headerLayouts = it
                prefs.setCard(card.cardId, card)
            }
        }
    }

    fun onEditTapped() {
        val currentCard = card.value ?: return
        isEditTapped = true
        viewModelScope.launch {
            _navigationEvents.emit(Event.EditCard(currentCard))
        }
    }

    fun onNotNowClicked() {
        viewModelScope.launch {
            // Takes only the first local NFC value. Non-null continues onboarding, and null shows
            // the QR animation.
            val nfcData = nfcRepo.queryFromLocal().first()
            if (nfcData != null) _navigationEvents.emit(Event.ContinueOnboarding)
            else _navigationEvents.emit(Event.ShowQrAnimationEvent)
        }
    }
}
