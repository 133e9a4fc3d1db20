/*
 * Holds the state of a card pager screen and exposes it as flows for the UI to collect. A card
 * reaches the screen in one of three ways: handed in directly by onCreate, loaded by contact id
 * from the contacts repository, or fetched from a shared-card URL and then saved as a contact.
 * Each way emits a fresh CardViewData into one state flow, so whichever emits last is what the
 * screen shows. Fetch errors go to a separate shared flow, and the button loading flag is set from
 * outside.
 */
package com.calvomex.blinq.screen.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.GetCardHandler
import com.calvomex.blinq.data.repo.contacts.ContactsRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CardPagerViewModel @Inject constructor(
    private val contactsRepo: ContactsRepo,
) : ViewModel() {

    /**
     * Plain mutable field rather than a flow; fetchSharedCard overwrites it with SharedCard.
     */
    private var openedFrom: OpenedFrom? = null

    private val _cardViewData = MutableStateFlow<CardViewData?>(null)
    val cardViewData: StateFlow<CardViewData?> = _cardViewData

    /**
     * No replay buffer, so an error emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _error = MutableSharedFlow<GetCardHandler.CustomAlertData?>()
    val error: SharedFlow<GetCardHandler.CustomAlertData?> = _error

    private val _contact = MutableStateFlow<BlinqContact?>(null)
    val contact: StateFlow<BlinqContact?> = _contact

    private val _primaryButtonLoading = MutableStateFlow(false)
    val primaryButtonLoading: StateFlow<Boolean> = _primaryButtonLoading

    fun getOpenedFrom(): OpenedFrom? = openedFrom
    fun setOpenedFrom(openedFrom: OpenedFrom?) {
        this.openedFrom = openedFrom
    }


    /**
     * Emits a card with no contact fields (contactId, whenWeMet and whereWeMet stay null).
     */
    fun onCreate(card: Card, cardViewType: CardViewType) {
        viewModelScope.launch {
            _cardViewData.emit(
                CardViewData(
                    card = card,
                    cardViewType = cardViewType,
                )
            )
        }
    }

    fun fetchContact(contactId: String?) {
        // A null id returns at once and leaves the current state untouched.
        if (contactId == null) return

        viewModelScope.launch {
            // Collection keeps running for as long as the repository flow emits. Each non-null
            // contact replaces both the contact and the card view data.
            contactsRepo
                .getContact(contactId)
                .filterNotNull()
                .collect {
                    _contact.emit(it)
                    _cardViewData.emit(
                        CardViewData(
                            cardViewType = CardViewType.ContactCard,
                            card = it.card,
                            contactId = it.contactId,
                            whenWeMet = it.creationTimestamp,
                            whereWeMet = it.whereWeMet,
                        )
                    )
                }

        }
    }

    fun fetchSharedCard(cardUrl: String) {
        openedFrom = OpenedFrom.SharedCard

        // The handler reports through a callback, so each branch launches a coroutine before
        // emitting.
        GetCardHandler.getGetCardHandler().call(cardUrl) { err, result ->
            when {
                // err is checked first, so a result that arrives alongside an error is ignored.
                err != null -> {
                    viewModelScope.launch {
                        _error.emit(err.getErrorAlert())
                    }
                }
                result != null -> {
                    val card: Card = result.card
                    viewModelScope.launch {
                        // The card is shown only after the save finishes. If saving yields no
                        // contact, the card still appears, but its contact fields are null.
                        val saveContact = saveContactToDB(cardUrl)

                        _cardViewData.emit(
                            CardViewData(
                                card = card,
                                cardViewType = CardViewType.SharedCard,
                                contactId = saveContact?.contactId,
                                whenWeMet = saveContact?.creationTimestamp,
                                whereWeMet = saveContact?.whereWeMet,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when the repository flow completes without emitting.
     */
    private suspend fun saveContactToDB(cardUrl: String): BlinqContact? {
        return contactsRepo.saveContacts(cardUrl).firstOrNull()
    }

    fun setLoadingButton(isLoading: Boolean) {
        _primaryButtonLoading.value = isLoading
    }

    data class CardViewData(
        val card: Card,
        val cardViewType: CardViewType,
        val contactId: String? = null,
        var whenWeMet: Double? = null,
        var whereWeMet: String? = null,
    )
}
