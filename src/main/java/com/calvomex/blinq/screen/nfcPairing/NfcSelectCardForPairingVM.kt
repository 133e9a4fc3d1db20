/*
 * Backs a screen where the user chooses which card to pair with an NFC device. The shareable card
 * list is collected for the ViewModel's lifetime into card, which also drives the current
 * selection. pairNFCToCard sends the selected card's id and the device id to the repository and
 * publishes each result on nfcStatus as success or failure. The button loading flag changes only
 * through setLoading.
 */
package com.calvomex.blinq.screen.nfcPairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.data.repo.nfc.NfcStatus
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NfcSelectCardForPairingVM @Inject constructor(
    private val nfcRepo: NfcRepo,
    getShareableCardsUseCase: GetShareableCardsUseCase,
    private val analyticsScreenHelper: AnalyticsScreenHelper
) : ViewModel() {

    /**
     * Starts as a default Card, so a pairing before the list arrives uses that card's id.
     */
    private val _currentCard = MutableStateFlow(Card())
    val currentCard: StateFlow<Card> = _currentCard

    private val _card = MutableStateFlow<List<Card>>(emptyList())
    val card: StateFlow<List<Card>> = _card.asStateFlow()

    /**
     * With no replay, statuses emitted while nothing collects are dropped.
     */
    private val _nfcStatus = MutableSharedFlow<NfcStatus>()
    val nfcStatus: SharedFlow<NfcStatus> = _nfcStatus

    private val _primaryButtonLoading = MutableStateFlow(false)
    val primaryButtonLoading: StateFlow<Boolean> = _primaryButtonLoading

    init {
        getShareableCardsUseCase().onEach {
            _card.emit(it)
            // Every new emission of the card list resets the selection to the first card, if any.
            if (it.isNotEmpty()) setCurrentCard(0)
        }.launchIn(viewModelScope)
    }


    fun setCurrentCard(index: Int) {
        // Throws IndexOutOfBoundsException if index is outside the current list, including while
        // it is still empty.
        _currentCard.value = _card.value[index]
    }

    fun pairNFCToCard(deviceId: String) {
        viewModelScope.launch {
            nfcRepo.pairNfcToCard(deviceId, _currentCard.value.cardId).collect {

                // A null response counts as Failure, the same as an unsuccessful one.
                _nfcStatus.emit(if (it?.isSuccessful == true) NfcStatus.Success else NfcStatus.Failure)
            }

        }
    }

    fun sendAnalyticsScreenEvent() {
        analyticsScreenHelper.sendAnalytics(
            AnalyticsScreenName.NFCPairing_cardpicker, AnalyticsAreaName.nfc
        )
    }

    fun setLoading(isLoading: Boolean) {
        _primaryButtonLoading.value = isLoading
    }

}
