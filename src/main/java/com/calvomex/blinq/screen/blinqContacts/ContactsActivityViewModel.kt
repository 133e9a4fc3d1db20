/*
 * Loads the user's contacts from the repository into a state flow and tracks a refreshing flag the
 * screen can watch. Button handlers send one-shot events that ask the screen to open sheets. The
 * export service's state is mapped to a toast status and message resource. Construction starts the
 * first load and sends a screen analytics event.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.repo.contacts.ContactsRepo
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.compose.ToastStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsActivityViewModel @Inject constructor(
    private val exportContactService: ExportContactService,
    private val analyticsScreenHelper: AnalyticsScreenHelper,
    private val contactRepo: ContactsRepo,
) : ViewModel() {
    /**
     * No replay or buffer is set, so an event emitted while nothing is collecting is dropped
     * rather than queued.
     */
    private val _dialogEvent = MutableSharedFlow<Event>()

    private val _contacts = MutableStateFlow<List<BlinqContact>>(listOf())
    private val _isRefreshing = MutableStateFlow<Boolean>(false)

    val dialogEvent: SharedFlow<Event> = _dialogEvent
    val contacts: StateFlow<List<BlinqContact>> = _contacts
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    // Maps the export state to a toast status and message; null while no export has started.
    val contactExportStatusState: StateFlow<Pair<ToastStatus, Int>?>
        get() = exportContactService.exportContactState.let { state ->
            flow {
                // Collection of the export state only runs while someone subscribes, and stays
                // alive for 5000 ms after the last subscriber leaves.
                state.collect {
                    when (it) {
                        ExportContactService.ExportContactState.notStarted -> emit(null)
                        ExportContactService.ExportContactState.Exporting -> emit(
                            Pair(
                                ToastStatus.LOADING,
                                R.string.toast_export_contact_loading
                            )
                        )

                        ExportContactService.ExportContactState.Exported -> emit(
                            Pair(
                                ToastStatus.SUCCESS,
                                R.string.toast_export_contact_success
                            )
                        )

                        ExportContactService.ExportContactState.ExportFailed -> emit(
                            Pair(
                                ToastStatus.ERROR,
                                R.string.toast_export_contact_failed
                            )
                        )
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    sealed class Event {
        // Both sheet events default isPremium to false, and the click handlers below always send
        // that default.
        data class DisplayAutoSyncBannerSheet(val isPremium: Boolean = false) : Event()
        data class OpenSettingSheet(val isPremium: Boolean = false) : Event()
        object OpenShareCardSheet : Event()
    }

    init {
        viewModelScope.launch {
            setRefreshing(true)
            fetchBlinqContacts()
        }
        // launch only schedules the load, so this analytics call runs before any contacts have
        // arrived.
        analyticsScreenHelper.sendAnalytics(
            AnalyticsScreenName.Contacts_contactslist,
            AnalyticsAreaName.contacts
        )
    }

    fun onShareButtonClicked() {
        viewModelScope.launch {
            _dialogEvent.emit(Event.OpenShareCardSheet)
        }
    }

    fun onSettingClicked() {
        viewModelScope.launch {
            _dialogEvent.emit(Event.OpenSettingSheet())
        }
    }


    /**
     * This suspends for as long as the repository flow keeps emitting. Each emission replaces the
     * whole list with its null entries removed, then clears the refreshing flag. For example, [a,
     * null, b] becomes [a, b].
     */
    suspend fun fetchBlinqContacts() {
        setRefreshing(true)
        contactRepo.getContacts().collect {
            _contacts.value = it.filterNotNull()
            setRefreshing(false)
        }
    }


    /**
     * Emitting to a MutableStateFlow never suspends, and emitting a value equal to the current one
     * does not notify collectors again.
     */
    suspend fun setRefreshing(isRefreshing: Boolean) {
        _isRefreshing.emit(isRefreshing)
    }
}
