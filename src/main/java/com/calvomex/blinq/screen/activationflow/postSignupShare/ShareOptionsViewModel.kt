/*
 * Backs the share sheet. It keeps the card's share link, emits tapped options on navigation, and
 * records in SavedStateHandle whether a share was tapped ("has_shared") or a contact sync started
 * ("sync_contacts").
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.UserShareableApp2
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShareOptionsViewModel @Inject constructor(
    private val prefs: Prefs,
    private val nativeContactsRepository: NativeContactsRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    private val _shareableLink = MutableStateFlow("")
    private val _navigation = MutableSharedFlow<ShareOptions>()

    val shareableLink: StateFlow<String> get() = _shareableLink
    val navigation: SharedFlow<ShareOptions> get() = _navigation


    fun setCard(cardId: String) {
        val card = prefs.getCard(cardId)
        _shareableLink.value = card.getShareableLink(false, null)
    }

    fun didTapShareOption(userShareableApp: UserShareableApp2) {
        viewModelScope.launch {
            _navigation.emit(userShareableApp.type)
        }
        // Set at tap time, before the emit coroutine has delivered the option.
        state["has_shared"] = true
    }

    /**
     * True once either flag is set; a missing key counts as false.
     */
    fun checkForOneShareWasDone(): Boolean {
        return state.get<Boolean>("has_shared") == true || state.get<Boolean>("sync_contacts") == true
    }

    fun onPermissionGranted(isGranted: Boolean) {
        if (!isGranted) return
        // Guarded so the referral scan runs at most once per saved state. The flag is set right
        // after launching, so a repeat grant while the scan is still running also returns here.
        if (state.get<Boolean>("sync_contacts") == true) return

        viewModelScope.launch(Dispatchers.IO) {
            nativeContactsRepository.scanForBlinqReferrals()
            nativeContactsRepository.retrieveBlinqReferrals()
        }
        state["sync_contacts"] = true
    }

}
