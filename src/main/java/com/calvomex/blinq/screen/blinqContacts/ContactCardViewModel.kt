/*
 * Backs a contact's card screen by exposing flows for the card, the contact's notes, the note
 * editor sheet, the contact menu sheet and scroll requests. onStart must be called with a contact
 * id to begin collecting the contact and its notes from the repos in viewModelScope; until then
 * card and note state keep their defaults. The note sheet actions emit a sheet state, and
 * onAddSheetDoneClicked writes through the note repo, whose notes flow then refreshes the note
 * section. Separately, the init block decides whether the org menu entry shows.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.contacts.ContactNoteRepo
import com.calvomex.blinq.data.repo.contacts.ContactsRepo
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.home.toCardUiState
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.uis.card.CardUiState
import com.calvomex.blinq.utilities.currentTimestamp
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactCardViewModel @Inject constructor(
    private val contactsRepo: ContactsRepo,
    private val contactNoteRepo: ContactNoteRepo,
    private val userRepo: UserRepo,
    private val analyticsTrackHelper: AnalyticsTrackHelper,
    private val analyticsScreenHelper: AnalyticsScreenHelper
) : ViewModel() {

    /**
     * A shared flow with no replay: an event emitted while nothing collects is lost, so the sheet
     * only opens if the screen is already collecting.
     */
    private val _showContactNoteSheet = MutableSharedFlow<ContactNoteSheetState>()
    private val _contactCardUiState = MutableStateFlow<CardUiState?>(null)
    private val _cardUiState = MutableStateFlow<CardPagerViewModel.CardViewData?>(null)
    private val _noteSectionUiState = MutableStateFlow(NoteSectionUi())
    private val _contactMenuSheetState = MutableStateFlow(false)
    /**
     * One-shot scroll events, with the same no-replay behaviour as the note sheet flow.
     */
    private val _scrollState = MutableSharedFlow<Int>()
    private val _contactUIState = MutableStateFlow(ContactMenuUiState(false))

    init {
        viewModelScope.launch {
            val orgMemberships = userRepo.getUserOrgList()
            // True only when the user belongs to at least one org; until this coroutine finishes,
            // the state holds the initial false.
            val ui = ContactMenuUiState(shouldShowOrg = orgMemberships.isNotEmpty())
            _contactUIState.emit(ui)
        }
    }

    val showContactNoteSheet: SharedFlow<ContactNoteSheetState> = _showContactNoteSheet
    val contactCardUiState: StateFlow<CardUiState?> = _contactCardUiState
    val cardUiState: MutableStateFlow<CardPagerViewModel.CardViewData?> = _cardUiState
    val noteSectionUiState: MutableStateFlow<NoteSectionUi> = _noteSectionUiState
    val contactMenuSheetState: MutableStateFlow<Boolean> = _contactMenuSheetState
    val scrollTo: SharedFlow<Int> = _scrollState
    val contactUIState: MutableStateFlow<ContactMenuUiState> = _contactUIState

    /**
     * A passed card fills the card state at once so the screen can draw before the contact flow
     * emits; that flow then replaces it with data that also carries when and where the contact was
     * met. Each call launches two more collections that run until the ViewModel is cleared.
     */
    fun onStart(contactId: String, card: Card? = null) {
        card?.let {
            val data = CardPagerViewModel.CardViewData(
                card = it,
                contactId = contactId,
                cardViewType = CardViewType.ContactCard
            )
            _cardUiState.value = data
        }
        // Null emissions are skipped, so a missing contact leaves the previous card state in
        // place.
        contactsRepo.getContact(contactId)
            .filterNotNull()
            .onEach { contact ->
                _contactCardUiState.emit(contact.toCardUiState())
                val data = CardPagerViewModel.CardViewData(
                    card = contact.card,
                    contactId = contactId,
                    cardViewType = CardViewType.ContactCard,
                    whenWeMet = contact.creationTimestamp,
                    whereWeMet = contact.whereWeMet
                )
                _cardUiState.emit(data)
            }
            .launchIn(viewModelScope)

        // A null notes list becomes empty, and notes are ordered newest first, e.g. timestamps 5,
        // 9, 7 become 9, 7, 5.
        contactNoteRepo.getNotes(contactId)
            .map { notes ->
                notes.orEmpty().sortedByDescending { it.createTimestamp }
                    .map {
                        NoteRow(
                            content = it.note,
                            noteId = it.noteId,
                            createdTimeStamp = it.createTimestamp
                        )
                    }
            }
            .onEach { notes ->
                viewModelScope.launch {
                    // Replaces the whole note section with the freshly sorted rows.
                    _noteSectionUiState.emit(NoteSectionUi(notes))
                }
            }
            .launchIn(viewModelScope)

    }

    fun onNoteClicked(noteId: String, note: String) {
        viewModelScope.launch {
            _showContactNoteSheet.emit(ContactNoteSheetState(noteId, note))
            analyticsScreenHelper.sendAnalytics(
                AnalyticsScreenName.Contacts_noteeditor,
                AnalyticsAreaName.contacts
            )
        }
    }

    fun onCreateNoteClicked() {
        viewModelScope.launch {
            _showContactNoteSheet.emit(ContactNoteSheetState())
            analyticsScreenHelper.sendAnalytics(
                AnalyticsScreenName.Contacts_noteeditor,
                AnalyticsAreaName.contacts
            )
        }
    }

    fun onAddSheetDoneClicked(noteId: String?, content: String) {
        // Surrounding whitespace is dropped before saving, e.g. "  hi " is stored as "hi".
        val trimed = content.trim()
        // A null id comes from the default sheet state emitted by onCreateNoteClicked, so it means
        // a new note; otherwise an existing note is edited.
        if (noteId == null) {
            viewModelScope.launch {
                // Falls back to an empty contact id if onStart never set the card state.
                val contactId = _cardUiState.value?.contactId ?: ""
                contactNoteRepo.createNote(trimed, contactId)
                // Emitted only after createNote returns, so the scroll request follows the write.
                _scrollState.emit(2)
                analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.contactcard_note_added)
            }
        } else {
            viewModelScope.launch {
                val existingNote = _noteSectionUiState.value.noteRows.find { it.noteId == noteId }
                val contactId = _cardUiState.value?.contactId ?: ""
                // Keeps the note's original creation time so its place in the newest-first order
                // stays the same; if the note is not among the loaded rows, the current time is
                // used instead.
                val createdTimestamp = existingNote?.createdTimeStamp ?: currentTimestamp()
                contactNoteRepo.updateNotes(trimed, noteId, contactId, createdTimestamp)
            }
        }
    }

    fun setContactMenuSheetState(state: Boolean) {
        _contactMenuSheetState.value = state
    }

    /**
     * The default timestamp is taken when each row is constructed.
     */
    data class NoteRow(val content: String, val noteId: String, val createdTimeStamp: Long = currentTimestamp())

    data class NoteSectionUi(
        val noteRows: List<NoteRow> = emptyList(),
    )

    /**
     * The defaults (no id, empty text) describe the editor for a new note.
     */
    data class ContactNoteSheetState(
        val noteId: String? = null,
        val note: String = "",
    )

    data class ContactMenuUiState(
        val shouldShowOrg: Boolean
    )
}
