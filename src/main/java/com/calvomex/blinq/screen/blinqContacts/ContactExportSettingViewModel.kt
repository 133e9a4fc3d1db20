/*
 * Holds the contact-export setting screen's state: whether the user is a premium subscriber and
 * whether export is switched on. At construction a collector starts copying the subscriber flag
 * from the user tags into uiState. onCheckChange gates the toggle. A non-premium user gets a
 * navigateToBlinqPremium event. Switching off disables export at once. Switching on records a
 * pending value and asks the UI for contact permission. The UI then calls
 * onContactPermissionAccepted, which writes the pending value to uiState and to the export
 * service.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet

@HiltViewModel
class ContactExportSettingViewModel @Inject constructor(
    private val userTagsHandler: UserTagsHandler,
    private val exportContactService: ExportContactService,
): ViewModel() {

    data class ContactExportSettingState(
        val isPremium: Boolean = false,
        val isChecked: Boolean = false
    )

    sealed class Event {
        object navigateToBlinqPremium: Event()
        object requestContactPermission: Event()
    }

    val uiState: StateFlow<ContactExportSettingState> get() = _uiState
    private val _uiState = MutableStateFlow(ContactExportSettingState())

    val event: SharedFlow<Event> get() = _event
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val _event  = MutableSharedFlow<Event>()

    /**
     * This is set only to true by onCheckChange and cleared by onContactPermissionAccepted. Null
     * means no switch-on is waiting for permission.
     */
    private var pendingChecked: Boolean? = null


    init {
        viewModelScope.launch {
            userTagsHandler.getAndObserveUserTags().collect {
                // A null isPremiumSubscriber is treated as not premium.
                _uiState.value = _uiState.updateAndGet { uiState ->
                    uiState.copy(
                        isPremium = it.isPremiumSubscriber ?: false
                    )
                }
            }
        }
    }

    /**
     * The result tells the caller whether to accept the toggle. It is false only for non-premium
     * users, so the switch should stay as it was.
     */
    fun onCheckChange(isChecked: Boolean): Boolean{

        if (!_uiState.value.isPremium) {
            viewModelScope.launch {
                _event.emit(Event.navigateToBlinqPremium)
            }

            return false
        }else{
            if (!isChecked) {
                // Unchecking needs no contact permission; export is disabled straight away.
                viewModelScope.launch {
                    _uiState.value = _uiState.updateAndGet {
                        it.copy(
                            isChecked = false
                        )
                    }
                    exportContactService.setExportEnabled(false)
                }
                return true
            }
            // The checked value is held until permission is granted, so
            // onContactPermissionAccepted reads the new choice.
            pendingChecked = true
            viewModelScope.launch {
                _event.emit(Event.requestContactPermission)
            }
            return true
        }
    }

    fun onContactPermissionAccepted() {
        // If nothing is pending, the current checked value is applied again. Clearing the field
        // first means a repeat call cannot reuse it.
        val checked = pendingChecked ?: _uiState.value.isChecked
        pendingChecked = null
        viewModelScope.launch {
            _uiState.value = _uiState.updateAndGet {
                it.copy(
                    isChecked = checked
                )
            }
            exportContactService.setExportEnabled(checked)
        }
    }
}
