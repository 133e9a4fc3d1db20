/*
 * Loads the device contacts into an alphabetical list with section headers, filters that list by a
 * debounced search, and drives a card-sharing flow that ends by asking the UI to open an SMS app.
 * At start a background coroutine loads all contacts once, then collects search queries for the
 * rest of the view model's life. Tapping a contact either picks its only number or asks the UI for
 * a choice; the chosen number is kept in selectedPhoneNumber, which the send step requires.
 * setCard must run before sending for the message to reach the server. The UI reacts through state
 * flows plus one-shot dialog and scroll events.
 */
package com.calvomex.blinq.screen.nativeContacts

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.NativeContact
import com.calvomex.blinq.data.models.ShareMessage
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.FetchDefaultMessageUseCase
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.type.AnalyticsTrackEventName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NativeContactsViewModel @Inject constructor(
    private val nativeContactsRepository: NativeContactsRepository,
    private val trackHelper: AnalyticsTrackHelper,
    private val fetchDefaultMessageUseCase: FetchDefaultMessageUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val backGroundCoroutineContext: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        /**
         * Debounce window in milliseconds: a query is searched only after typing pauses this long.
         */
        const val TYPESPEED = 500L
    }

    sealed class NativeContactUiState(@Stable val id: String) {
        data class SectionHeader(@Stable val section: Char) :
            NativeContactUiState("section_header $section")

        data class ContactItem(@Stable val contact: NativeContact, @Stable val color: String) :
            NativeContactUiState(contact.id)
    }

    /**
     * One-shot requests for the UI; the shared flows have no replay, so only collectors active
     * when a value is emitted receive it.
     */
    sealed class DialogEvent {

        data class OpenPhoneNumbersDialog(val nativeContact: NativeContact) : DialogEvent()

        data class OpenSendMessageDialog(
            val nativeContact: NativeContact,
            val selectedNumber: String,
        ) : DialogEvent()

        data class SmsAppDialog(
            val selectedNumber: String,
            val message: String,
            val link: String,
        ) : DialogEvent()

        object OpenContinueDialog : DialogEvent()
    }

    val scrollTo: SharedFlow<Int>
        get() = _scrollTo
    private val _scrollTo = MutableSharedFlow<Int>()

    val contactsUiState: StateFlow<List<NativeContactUiState>>
        get() = _contactsUiState.asStateFlow()
    private val _contactsUiState = MutableStateFlow<List<NativeContactUiState>>(emptyList())

    val isEmptyUiState: StateFlow<Boolean>
        get() = _isEmptyUiState.asStateFlow()
    private val _isEmptyUiState = MutableStateFlow(false)

    val openDialog: SharedFlow<DialogEvent>
        get() = _openDialog.asSharedFlow()
    private val _openDialog = MutableSharedFlow<DialogEvent>()

    /**
     * Starts as null, and that initial value also passes the debounce, so the full list is built a
     * second time after initialiseContacts.
     */
    private val searchQueries = MutableStateFlow<String?>(null)

    /**
     * Set by setCard; while it is null, onSendMessageClicked marks the message sent but submits
     * nothing and no SMS dialog opens.
     */
    private var cardId: String? = null

    val loading: StateFlow<Boolean>
        get() = _loading

    private val _loading = MutableStateFlow(false)

    val shareMessageState: StateFlow<ShareMessage>
        get() = _shareMessageState

    private val _shareMessageState =
        MutableStateFlow(ShareMessage("Hey,\nHave a look at my digital business card!\n\n\n"))

    /**
     * Written on every selection path and read by onSendMessageClicked, which throws if it is
     * still null.
     */
    internal var selectedPhoneNumber: String? = null

    /**
     * Maps a name to its colour so each name keeps the same colour across rebuilds and searches.
     */
    private val colorMutableMap = mutableMapOf<String, String>()


    /**
     * initialiseContacts finishes before the search collector starts, and processSearchQueries
     * never returns, so this coroutine lasts as long as the view model.
     */
    init {
        viewModelScope.launch(backGroundCoroutineContext) {
            initialiseContacts()
            processSearchQueries()
        }
    }

    /**
     * A null query becomes an empty string, so the blank branch restores the full grouped list.
     */
    fun onSearchQueryChanged(query: String?) {
        viewModelScope.launch {
            searchQueries.emit(query.orEmpty())
        }
    }

    fun onItemClicked(uistate: NativeContactUiState.ContactItem) {

        viewModelScope.launch {
            // A single number goes straight to selection; zero or several numbers open the picker
            // dialog.
            if (uistate.contact.numbers.size == 1) {
                selectedPhoneNumber = uistate.contact.numbers.firstOrNull()

                val selectedNumber = selectedPhoneNumber ?: return@launch
                onContactSelected(uistate.contact, selectedNumber)
            } else {
                _openDialog.emit(DialogEvent.OpenPhoneNumbersDialog(uistate.contact))
            }
        }

        // Sent right away, before the launched coroutine picks a path.
        trackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_viewcontacts_sendmessage_clicked)
    }


    internal fun onContactSelected(contact: NativeContact, phoneNumber: String) {
        selectedPhoneNumber = phoneNumber

        // One branch opens the send-message sheet so the text can be edited; the other sends the
        // current message text directly, and does nothing if that text is null.
        withFeatureFlag(FeatureFlag.android_message_tracking, {
            viewModelScope.launch {
                routeToSendMessageSheet(contact, phoneNumber)
            }
        }, {
            viewModelScope.launch {
                shareMessageState.value.message?.let { onSendMessageClicked(it) }
            }
        })
    }

    internal suspend fun routeToSendMessageSheet(contact: NativeContact, phoneNumber: String) {
        _openDialog.emit(DialogEvent.OpenSendMessageDialog(contact, phoneNumber))
    }

    fun onSendMessageClicked(text: String) {
        // Throws IllegalStateException when no number was chosen.
        val selectedNumber = selectedPhoneNumber ?: error("No number selected")
        val msg = text.trim()
        // sent stays true until the server answers; each answer sets it back to false.
        _shareMessageState.update { state -> state.copy(message = msg, sent = true) }
        viewModelScope.launch(backGroundCoroutineContext) {
            val id = cardId ?: return@launch
            // Null results are skipped, and every non-null result updates state and opens an SMS
            // dialog, so a flow that emits twice opens two dialogs. A result without a link throws
            // inside this coroutine.
            fetchDefaultMessageUseCase.submitEditedMessage(id, msg).filterNotNull().collect {
                val link = it.link ?: error("Link is null")
                _shareMessageState.update { state ->
                    state.copy(
                        link = link,
                        message = it.message ?: msg,
                        sent = false
                    )
                }
                // A message returned by the server wins over the locally trimmed text.
                _openDialog.emit(DialogEvent.SmsAppDialog(selectedNumber, it.message ?: msg, link))
            }
        }
        // Set before the network call completes, even when cardId is null.
        savedStateHandle["has_shared_card"] = true
    }

    /**
     * A missing message keeps the current text, but link is always replaced, even with null.
     */
    fun setCard(cardId: String) {
        this.cardId = cardId
        viewModelScope.launch(backGroundCoroutineContext) {
            fetchDefaultMessageUseCase(cardId).filterNotNull().collect {
                _shareMessageState.update { state ->
                    state.copy(
                        message = it.message ?: state.message,
                        link = it.link,
                    )
                }
            }
        }
    }


    /**
     * Example: choosing 'C' when headers B and D exist but C does not scrolls to D; if only B
     * exists, to B. Letters two or more away are not tried, so nothing is emitted.
     */
    fun onAlphabetSelected(c: Char) {
        val data = contactsUiState.value

        val nextAlpha = c + 1
        val prevAlpha = c - 1
        // Data-class equality lets indexOf find a header by its letter alone.
        val indexOfAlpha = data.indexOf(NativeContactUiState.SectionHeader(c))
        val indexOfNextAlpha = data.indexOf(NativeContactUiState.SectionHeader(nextAlpha))
        val indexOfPrevAlpha = data.indexOf(NativeContactUiState.SectionHeader(prevAlpha))

        // Fall back to the neighbouring letters when the selected one has no section
        val position = when {
            indexOfAlpha != -1 -> indexOfAlpha
            indexOfNextAlpha != -1 -> indexOfNextAlpha
            indexOfPrevAlpha != -1 -> indexOfPrevAlpha
            else -> return
        }

        viewModelScope.launch {
            _scrollTo.emit(position)
        }

    }

    fun onPhoneNumberSelected(nativeContact: NativeContact, selectedNumber: String) {
        viewModelScope.launch {
            onContactSelected(nativeContact, selectedNumber)
        }
        // onContactSelected stores the same number, so both writes agree.
        selectedPhoneNumber = selectedNumber

    }

    /**
     * collectLatest cancels an unfinished search when a newer query arrives. Search results are
     * plain contact items with no headers, so onAlphabetSelected finds no section while a search
     * is shown.
     */
    private suspend fun processSearchQueries() {
        searchQueries
            .debounce(TYPESPEED)
            .collectLatest { query ->
                _loading.emit(true)
                val results = if (query.isNullOrBlank()) {
                    getAllNativeContactstoUiState()
                } else {
                    val searchByName = nativeContactsRepository.searchByName(query)

                    searchByName.map {
                        NativeContactUiState.ContactItem(
                            it,
                            generateRandomColorString(it.name)
                        )
                    }
                }

                _loading.emit(false)
                // Empty search results leave isEmptyUiState unchanged.
                _contactsUiState.value = results

            }
    }

    /**
     * Seeding Random with the name hash makes the colour fixed for a name. Each channel lies in
     * 200..255, which is always two hex digits ("c8" to "ff"), so the result is always "#" plus
     * six digits and always a light colour.
     */
    private fun generateRandomColorString(name: String): String {
        return colorMutableMap.getOrPut(name) {
            val rand = Random(name.hashCode())
            val red = Integer.toHexString(rand.nextInt(200, 256))
            val green = Integer.toHexString(rand.nextInt(200, 256))
            val blue = Integer.toHexString(rand.nextInt(200, 256))
            "#$red$green$blue"
        }
    }


    /**
     * An empty contact list sets isEmptyUiState and leaves the list empty; nothing here clears the
     * flag.
     */
    private suspend fun initialiseContacts() {
        _loading.emit(true)
        val allContacts = getAllNativeContactstoUiState()
        if (allContacts.isNotEmpty()) {
            _contactsUiState.value = allContacts

        } else {
            _isEmptyUiState.value = true
        }
        _loading.emit(false)
    }

    private fun getAllNativeContactstoUiState(): List<NativeContactUiState> {
        val allContacts = nativeContactsRepository.getContacts()
        val groupedContacts = allContacts.groupBy {
            // Example: "émile" uppercases to "ÉMILE"; É is a letter, so it gets its own section,
            // which the comparator places after 'Z'. "42 Pizza" goes under '#'.
            it.name.uppercase(Locale.ENGLISH).first().takeIf { first ->
                first.isLetter()
            } ?: '#'
        }
        // The comparator places '#' before every letter and reports equal keys as equal, so the
        // map can still look up '#' after building.
        val sortedMap =
            groupedContacts.toSortedMap { a, b -> if (a == b) 0 else if (a == '#') -1 else if (b == '#') 1 else a.compareTo(b) }
        // Each section yields its header followed by its contacts, in repository order.
        return sortedMap.flatMap { (section, contacts) ->
            val header = NativeContactUiState.SectionHeader(section)
            val contactItems = contacts.map {
                val color = generateRandomColorString(it.name)
                NativeContactUiState.ContactItem(it, color)
            }
            listOf(header) + contactItems
        }
    }

    fun onMessageSent() {
        viewModelScope.launch {
            _shareMessageState.update { state -> state.copy(link = null) }
        }
    }

    fun checkForOpenContinueDialog() {
        // Only the key's presence is checked, so once any send has started, every later call emits
        // the continue dialog.
        if (savedStateHandle.contains("has_shared_card")) {
            viewModelScope.launch {
                _openDialog.emit(DialogEvent.OpenContinueDialog)
            }
        }
    }
}
