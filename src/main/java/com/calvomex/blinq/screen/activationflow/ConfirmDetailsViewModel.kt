/*
 * Loads the stored card on the injected dispatcher and exposes it as a StateFlow. Every later edit
 * goes through setCard, which replaces the card and recomputes whether the button is enabled.
 * One-off navigation goes through a SharedFlow that replays the last event, and a SavedStateHandle
 * flag limits the Google import prompt to a card with no user input. Confirming saves the current
 * card, clears loading, and then emits Next.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Key in the SavedStateHandle. It becomes true once the import prompt has been offered or the user
 * edits any field.
 */
const val USER_INPUT_TRACK_STATE = "USER_INPUT_TRACK_STATE"

/**
 * State of the speedy-onboarding page that confirms the card's details: the card being edited,
 * the confirm button, and one-off router events for the fragment.
 */
class ConfirmDetailsViewModel @Inject constructor(
    private val cardRepo: CardRepo,
    private val analyticsTrackHelper: AnalyticsTrackHelper,
    private val handle: SavedStateHandle,
    private val backgroundTestDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Initial is emitted after the photo sheet closes or a photo is chosen or removed. With replay
     * enabled, this replaces a stale OpenBottomSheet for later collectors.
     */
    sealed class RouterUiState {
        object Initial : RouterUiState()
        object Next : RouterUiState()
        object OpenCamera : RouterUiState()
        object OpenBottomSheet : RouterUiState()
        object OpenAuthenticationPrompt : RouterUiState()
    }

    /**
     * Starts disabled and not loading. setCard turns it on only when the card's name is not blank.
     */
    data class ButtonState(val isLoading: Boolean = false, val isEnabled: Boolean = false)

    private val _uiState = MutableStateFlow(ActoCard())
    val uiState: StateFlow<ActoCard> = _uiState

    private val _btnState = MutableStateFlow(ButtonState())
    val btnState: StateFlow<ButtonState> = _btnState

    /**
     * With replay set to 1, a collector that subscribes late, for example after recreating the
     * view, still receives the most recent event.
     */
    private val _routerUiState = MutableSharedFlow<RouterUiState>(replay = 1)
    val routerUiState: SharedFlow<RouterUiState> = _routerUiState

    init {
        viewModelScope.launch {
            // Takes only the repository's first emission. A null card becomes an empty ActoCard.
            val card = withContext(backgroundTestDispatcher) { cardRepo.getActoCard().first() } ?: ActoCard()
            setCard(card)
            // Before the user has typed anything, the page offers to import the details from Google.
            if (handle.get<Boolean>(USER_INPUT_TRACK_STATE) != true && card.name.isEmpty()) {
                // The flag is set before emitting, so a restored ViewModel with the same handle
                // does not offer the prompt again.
                handle[USER_INPUT_TRACK_STATE] = true
                _routerUiState.emit(RouterUiState.OpenAuthenticationPrompt)
            }
        }
    }

    private fun setCard(card: ActoCard) {
        _uiState.value = card
        // A name of only spaces, such as " ", leaves the button disabled.
        _btnState.value = _btnState.value.copy(isEnabled = card.name.isNotBlank())
    }

    private fun route(state: RouterUiState) {
        viewModelScope.launch { _routerUiState.emit(state) }
    }

    /**
     * Only non-null account fields replace card values. For example, a null familyName keeps the
     * existing lastName.
     */
    fun onGoogleSsoSuccess(account: GoogleSignInAccount) {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_importprofilegoogle)
        val card = _uiState.value
        setCard(
            card.copy(
                firstName = account.givenName ?: card.firstName,
                lastName = account.familyName ?: card.lastName,
                email = account.email ?: card.email,
                profilePic = account.photoUrl?.toString() ?: card.profilePic
            )
        )
    }

    fun onUserInputChanged(key: TextFieldType, value: String) {
        // Marks that the user has typed, which stops the initial import prompt from appearing.
        handle[USER_INPUT_TRACK_STATE] = true
        val card = _uiState.value
        setCard(
            when (key) {
                // Splits at the first space. "Ana Maria Lopez" gives firstName "Ana" and lastName
                // "Maria Lopez", and "Ana" alone gives an empty lastName.
                TextFieldType.NAME -> card.copy(
                    firstName = value.substringBefore(' '),
                    lastName = value.substringAfter(' ', "")
                )
                TextFieldType.EMAIL -> card.copy(email = value)
                TextFieldType.PHONE_NUMBER -> card.copy(phoneNumber = value)
                TextFieldType.COMPANY_NAME -> card.copy(companyName = value)
                TextFieldType.JOB_TITLE -> card.copy(jobTitle = value)
            }
        )
    }

    fun onProfilePicClicked() {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_confirmdetails_profilepicture_clicked)
        route(RouterUiState.OpenBottomSheet)
    }

    fun onTakePhotoClicked(isGranted: Boolean) {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_confirmdetails_profilepicture_takephoto_clicked)
        // Without permission, only the analytics event is sent and no route is emitted.
        if (isGranted) route(RouterUiState.OpenCamera)
    }

    fun onBottomSheetDismissed() = route(RouterUiState.Initial)

    fun onProfilePicSelected(uri: String?) {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_confirmdetails_profilepicture_selectphoto_clicked)
        // A null uri clears the picture, the same as removing the photo.
        setCard(_uiState.value.copy(profilePic = uri))
        route(RouterUiState.Initial)
    }

    fun onRemovePhotoClicked() {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_confirmdetails_profilepicture_remove_clicked)
        setCard(_uiState.value.copy(profilePic = null))
        route(RouterUiState.Initial)
    }

    fun onConfirmClicked() {
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_confirmdetails_confirm_clicked)
        _btnState.value = _btnState.value.copy(isLoading = true)
        viewModelScope.launch {
            // Reads the card when the save runs, so edits made between the tap and this point are
            // included. Next is emitted only after the save returns and loading is cleared.
            withContext(backgroundTestDispatcher) { cardRepo.saveActoCard(_uiState.value) }
            _btnState.value = _btnState.value.copy(isLoading = false)
            _routerUiState.emit(RouterUiState.Next)
        }
    }
}
