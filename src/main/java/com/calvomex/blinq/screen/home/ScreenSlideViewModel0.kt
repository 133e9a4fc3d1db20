/*
 * Backs the home screen of cards. It merges the card list, the current card id and the user
 * document into CardHomeUiState, and derives the upgrade and sharing flags from the user type. It
 * also runs accessory pairing, which starts either from accessory data that NfcRepo keeps locally
 * or from a tag read by the activity. Every pairing step is announced through the accessoryState
 * shared flow, which the activity's collector turns into sheets. An unknown tag is first
 * registered to get a device id, then written with a link that holds that id. Authentication
 * errors in any card or user stream end in CardHomeUiState.SignOut.
 */
package com.calvomex.blinq.screen.home

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.data.repo.user.UserType
import com.calvomex.blinq.domain.exception.AuthenticationException
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * All work is launched in viewModelScope, so every collector and pairing coroutine here stops when
 * the view model is cleared.
 */
class ScreenSlideViewModel0
@Inject
constructor(
        private val userRepo: UserRepo,
        private val nfcRepo: NfcRepo,
        private val cardRepo: CardRepo,
        private val postOnboardingRepoImpl: PostOnBoardingRepo,
        private val marketingConsentRepo: MarketingConsentRepo
) : ViewModel() {
  // Set by onStartConnectingUnknownNfcDevice and read by writeToNfcDevice. A null result from the
  // repo stores null, while an exception leaves the earlier value in place.
  internal var newDeviceId: String? = null
  // Card ids in display order, used to turn pager positions into ids and back. Both observeUser
  // and observeAndSetCards overwrite it, so it holds whichever list arrived last.
  private var cardsIdDisplayed: List<String> = emptyList()
  // Held so observeAccessoryPairingState can tell whether its collector is still running.
  private var accessoryPairingJob: Job? = null

  // Loading is the starting value. Success or SignOut replace it as the card and user streams
  // report.
  sealed class CardHomeUiState() {
    data object Loading : CardHomeUiState()
    // currentPos is -1 when the stored current card id matches no loaded card.
    data class Success(val cards: List<Card>, val currentPos: Int = -1) : CardHomeUiState()
    data object SignOut : CardHomeUiState()
  }

  // States of accessory pairing, from detection through loading to paired or failed, plus the
  // steps for encoding an unknown tag.
  sealed class AccessoryState() {
    data class AccessoryDetectedState(
            val device: Nfc,
            val imageUrl: String?,
            val isOnboarding: Boolean = false
    ) : AccessoryState()
    /**
     * message is a string resource id. The unknown-tag paths pass R.string.preparing_nfc instead
     * of the default.
     */
    data class AccessoryLoadingState(val message: Int= R.string.nfc_pairing_loading) : AccessoryState()

    data class AccessoryPairedState(val device: Nfc, val imageUrl: String?) : AccessoryState()
    data class AccessoryPairedMoreState(val device: Nfc, val imageUrl: String?) : AccessoryState()
    data class SelectCardToPairState(val nfc: Nfc) : AccessoryState()
    data object UnknownAccessoryDetectedState : AccessoryState()
    data object UnknownAccessoryPairedSuccess : AccessoryState()
    data class AccessoryPairFailedState(
            val imageUrl: String? = null,
            val errorMessageRes: Int = R.string.unknown_nfc_failed_internal_error
    ) : AccessoryState()
    data class ReadyToScanUnknownAccessoryState(val isReadonly: Boolean) : AccessoryState()
  }

  private val _cardHomeUiState: MutableStateFlow<CardHomeUiState> =
          MutableStateFlow(CardHomeUiState.Loading)
  val cardHomeUiState: StateFlow<CardHomeUiState> = _cardHomeUiState

  // UserType.FreeUser is served until the repo emits. After an error, catch ends the upstream, so
  // the last value stays in place.
  val userType: StateFlow<UserType> =
          userRepo
                  .getUserType()
                  .filterNotNull()
                  .catch { throwable ->
                    Timber.e(throwable, "failed to observe User doc: {${throwable.message}}")
                    if (throwable is AuthenticationException)
                            _cardHomeUiState.emit(CardHomeUiState.SignOut)
                  }
                  .stateIn(
                          viewModelScope,
                          SharingStarted.WhileSubscribed(),
                          UserType.FreeUser
                  )

  // This is a getter, so each read builds a new LiveData over userType rather than returning one
  // shared instance.
  val showPremiumUpgradeButton: LiveData<Boolean>
    get() =
            userType
                    .map { it == UserType.FreeUser }
                    .asLiveData(context = viewModelScope.coroutineContext)

  // The opposite of showPremiumUpgradeButton: it is true for any user type other than FreeUser.
  val showB4bUpgradeButton: LiveData<Boolean>
    get() =
            userType
                    .map { it != UserType.FreeUser }
                    .asLiveData(context = viewModelScope.coroutineContext)

  // Sharing starts enabled until a position check runs.
  private val _enableSharingAbility = MutableStateFlow(true)
  val enableSharingAbility: StateFlow<Boolean>
    get() = _enableSharingAbility.asStateFlow()

  // With the default MutableSharedFlow, accessory states have no replay. Any state emitted while
  // no collector is active is lost, not cached.
  internal val _accessoryState = MutableSharedFlow<AccessoryState>()
  val accessoryState: SharedFlow<AccessoryState> = _accessoryState
  // null until the consent check finishes, then true or false.
  private val _showMarketingConsent: MutableStateFlow<Boolean?> = MutableStateFlow(null)

  // The collectors start before the post-onboarding flow is kicked off.
  init {
    queryNfcState()
    observeUser()
    observeAndSetCards()

    postOnboardingRepoImpl.startPostOnboardingFlow()
  }

  // Also called from onActivityReUsed. Each call fetches consent again, while the pairing
  // collector is restarted only when it has stopped.
  private fun queryNfcState() {
    // observeAccessoryPairingState only launches a collector and returns, so the consent fetch is
    // not held up by accessory updates.
    viewModelScope.launch {
      observeAccessoryPairingState()
      shouldShowMarketingConsent()
    }
  }

  private fun observeAccessoryPairingState() {
    // Guards against a second collector on the same local query when the screen is reused.
    if (accessoryPairingJob?.isActive == true) return
    accessoryPairingJob =
            nfcRepo.queryFromLocal().onEach { startNfcPairingFlow(it) }.launchIn(viewModelScope)
  }

  // Called for each locally stored accessory record and for tags read through readFromNfc. While
  // collectors of accessoryState are present, each emit waits until they receive the state. With
  // one card it also waits for the pairing flow to complete, and because onEach runs in order, the
  // next local record waits too.
  internal suspend fun startNfcPairingFlow(
          nfcData: NfcData?,
          skipNfcPairedState: Boolean = false
  ) {
    // first() takes a single snapshot of the card list. Any exception yields an empty list, so the
    // count becomes zero.
    val cardList =
            try {
              cardRepo.getCardList().first()
            } catch (e: Exception) {
              if (e is AuthenticationException)
                      _cardHomeUiState.emit(CardHomeUiState.SignOut)
              emptyList()
            }

    val cardCount = cardList.size
    val nfc = nfcData?.nfc
    // Stop when there is no tag record or its device id is null or empty. The card list above is
    // still fetched first, so an auth error seen there still leads to sign-out.
    if (nfc?.deviceId.isNullOrEmpty() || nfc == null) return

    // Example: one card pairs to that card directly. Two cards with skipNfcPairedState false show
    // the detected or paired-more sheet, and zero cards also reach that sheet.
    when {
      // With exactly one card there is nothing to choose, so pairing starts at once. With zero or
      // several cards the flow falls through to selection or detection.
      cardCount == 1 -> performPairing(cardList.first().cardId, nfc)
      skipNfcPairedState -> _accessoryState.emit(AccessoryState.SelectCardToPairState(nfc))
      else -> showDetectedCardState(nfc)
    }
  }

  // The choice rests on assignedCardId: null means the device has no card yet, otherwise it
  // already has one and the sheet offers another.
  private suspend fun showDetectedCardState(nfc: Nfc) {
    if (nfc.assignedCardId == null)
            _accessoryState.emit(
                    AccessoryState.AccessoryDetectedState(
                            device = nfc,
                            imageUrl = nfc.deviceImageUrl,
                            isOnboarding = false
                    )
            )
    else
            _accessoryState.emit(
                    AccessoryState.AccessoryPairedMoreState(
                            device = nfc,
                            imageUrl = nfc.deviceImageUrl
                    )
            )
  }

  private suspend fun areOtherFlowsActive(): Boolean {
    // Both checks read only the current value with first() and do not keep observing.
    val hasPostOnboarding = postOnboardingRepoImpl.state.first() != null
    val hasNfcData = nfcRepo.queryFromLocal().first()?.nfc != null
    // Either source being non-null counts as active, so stored accessory data alone suppresses the
    // consent prompt.
    return hasPostOnboarding || hasNfcData
  }

  private suspend fun performPairing(cardId: String, nfc: Nfc) {
    // A device with no id returns before the loading state is emitted, so no sheet changes.
    val deviceId = nfc.deviceId ?: return
    _accessoryState.emit(AccessoryState.AccessoryLoadingState())
    // Every emitted result is shown. true shows the paired state and false shows the failed state.
    nfcRepo.pairNfcToCard(deviceId, cardId).filterNotNull().collect(PairingResultCollector(this, nfc))
  }

  // Emits from a new coroutine, so the caller returns before any collector receives the paired
  // state.
  fun setAccessoryPaired(nfc: Nfc) {
    viewModelScope.launch {
      _accessoryState.emit(
              AccessoryState.AccessoryPairedState(device = nfc, imageUrl = nfc.deviceImageUrl)
      )
    }
  }

  // errorMessageRes lets the caller pick the message. Without it, the internal-error string is
  // used.
  fun setAccessoryFailed(nfc: Nfc, errorMessageRes: Int = R.string.unknown_nfc_failed_internal_error) {
    viewModelScope.launch {
      // Any pairing failure also ends post-onboarding before the failure state is shown.
      postOnboardingRepoImpl.endPostOnboardingFlow()
      _accessoryState.emit(
              AccessoryState.AccessoryPairFailedState(
                      imageUrl = nfc.deviceImageUrl,
                      errorMessageRes = errorMessageRes
              )
      )
    }
  }

  // Looks the card up by id in cardsIdDisplayed. An id missing from that list is logged and leaves
  // the flag unchanged.
  fun onCardSwiped(card: Card) = checkToEnableShareButton(card.cardId)

  private fun checkToEnableShareButton(cardId: String) {
    checkToEnableShareButton(cardsIdDisplayed.indexOf(cardId))
  }

  // pos must be an index into the displayed list. -1 is the not-found signal from indexOf.
  fun checkToEnableShareButton(pos: Int) {
    if (pos == -1) {
      Timber.d("card not found in list")
      return
    }

    // pos is zero-based, so pos + 1 is how many cards come up to and including this one. For
    // example, with a limit of 3, positions 0 to 2 enable sharing and position 3 disables it.
    viewModelScope.launch { _enableSharingAbility.emit(pos + 1 <= getMaxNumberOfCards()) }
  }

  // retryWhen re-subscribes up to three times (attempts 0, 1 and 2) on non-auth errors. An
  // AuthenticationException is never retried. It goes straight to catch, which signs the user out.
  private fun observeUser() {
    // The user document supplies only cardIds here, and a null list is stored as empty.
    userRepo
            .getUser()
            .filterNotNull()
            .onEach { model -> cardsIdDisplayed = model.cardIds ?: emptyList() }
            .retryWhen { throwable, attempt ->
              throwable !is AuthenticationException && attempt < 3
            }
            .catch { throwable ->
              Timber.e(throwable, "failed to observe User doc: {${throwable.message}}")
              if (throwable is AuthenticationException)
                      _cardHomeUiState.emit(CardHomeUiState.SignOut)
            }
            .launchIn(viewModelScope)
  }

  // Converts a pager position to a card id and stores it. The current-card stream in
  // observeAndSetCards then feeds it back as currentPos.
  fun cacheCurrentPosition(pos: Int) {
    // getOrNull guards against positions outside the cached id list, including -1.
    val cardId = cardsIdDisplayed.getOrNull(pos)
    if (cardId != null)
            viewModelScope.launch(Dispatchers.IO) { cardRepo.setCurrentCardId(cardId) }
    else Timber.e("cacheCurrentPosition: cardId not found at position $pos")
  }

  // The current card id and the list are combined, so a change to either one re-emits Success.
  // currentPos is -1 when the cached id is not in the list. retry(3) skips auth errors in the same
  // way as observeUser.
  private fun observeAndSetCards() {
    // Each retry subscribes to both card streams again. flowOn moves the combine and the emission
    // work onto IO.
    combine(
                    cardRepo.getCardList(),
                    cardRepo.getCurrentCardId(),
            ) { cards, currentCardId ->
              Timber.tag("pager").d("cards: ${cards.size}, currentCardId: $currentCardId")
              // Updating the id list inside combine keeps it in step with the Success state that
              // swipe and position calls are checked against.
              cardsIdDisplayed = cards.map { it.cardId }
              CardHomeUiState.Success(
                      cards = cards,
                      currentPos = cardsIdDisplayed.indexOf(currentCardId)
              )
            }
            .onEach { _cardHomeUiState.emit(it) }
            .retry(3) { throwable -> throwable !is AuthenticationException }
            .catch { throwable ->
              Timber.e(throwable, "failed to observe Card doc: {${throwable.message}}")
              if (throwable is AuthenticationException)
                      _cardHomeUiState.emit(CardHomeUiState.SignOut)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
  }

  // nextPostOnboarding and onAccessoryPairedDoneClicked do the same thing: they advance the
  // post-onboarding state.
  fun nextPostOnboarding() {
    viewModelScope.launch { postOnboardingRepoImpl.nextOnBoardingState() }
  }

  fun onAccessoryPairedDoneClicked() {
    viewModelScope.launch { postOnboardingRepoImpl.nextOnBoardingState() }
  }

  fun onActivityReUsed() {
    queryNfcState()
  }

  // Every call builds a new StateFlow that starts at null, so each caller gets its own sharing.
  fun getPostOnBoardingState(): SharedFlow<PostOnBoardingStep?> {
    return postOnboardingRepoImpl
            .state
            .map { state -> state?.step }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
  }

  private suspend fun shouldShowMarketingConsent() {
    // fetchMarketingConsent completes before shouldShowMarketingConsent is read.
    marketingConsentRepo.fetchMarketingConsent()
    val shouldShowMarketingConsent = marketingConsentRepo.shouldShowMarketingConsent()
    // The consent prompt only shows when no post-onboarding step and no pending accessory data
    // exist, so it never overlaps those flows. The value stays null until this runs.
    _showMarketingConsent.emit(shouldShowMarketingConsent && !areOtherFlowsActive())
  }

  val showMarketingConsent: StateFlow<Boolean?>
    get() = _showMarketingConsent

  fun getMaxNumberOfCards(): Int {
    // Reads only userType's current value. While nothing collects userType, WhileSubscribed keeps
    // the last value or the FreeUser starting value, so the limit can lag behind the repo.
    return userType.value.numberOfCardsAllowed
  }

  // Called when the user dismisses a pairing sheet. Clearing and then advancing happen in this
  // order inside one coroutine.
  fun onCancelNfcPairingSheet() {
    viewModelScope.launch {
      // Clearing the stored accessory data stops the local query from starting pairing again on
      // the next emission.
      nfcRepo.saveToLocal(null)
      postOnboardingRepoImpl.nextOnBoardingState()
    }
  }

  fun openFromWidgetCard(cardId: String) {
    // Unlike cacheCurrentPosition, this runs on the view model's default dispatcher and needs no
    // position lookup.
    viewModelScope.launch { cardRepo.setCurrentCardId(cardId) }
  }

  fun onStartConnectingUnknownNfcDevice() {
    viewModelScope.launch {
      // Loading shows while the device is created, then gives way to the scan state or the failed
      // state.
      _accessoryState.emit(
              AccessoryState.AccessoryLoadingState(R.string.preparing_nfc)
      )
      try {
        // The id is kept in a field so that a later writeToNfcDevice call can use it. A null
        // result or an exception both end in the failed state.
        newDeviceId = nfcRepo.createExternalNfcDevice()
        Timber.tag("fix").d("new device id: $newDeviceId")
        if (newDeviceId != null)
                _accessoryState.emit(
                        AccessoryState.ReadyToScanUnknownAccessoryState(isReadonly = false)
                )
        else _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
      } catch (e: Exception) {
        Timber.e(e, "failed to create external nfc device: ${e.message}")
        _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
      }
    }
  }

  // Needs newDeviceId from onStartConnectingUnknownNfcDevice. The tag gets a single URI record
  // built from that id.
  fun writeToNfcDevice(tag: Tag) {
    viewModelScope.launch(Dispatchers.IO) {
      val deviceId = newDeviceId
      val ndef = Ndef.get(tag)
      // A missing device id, or a tag that does not support NDEF, fails at once without opening a
      // connection.
      if (deviceId == null || ndef == null) {
        _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
        return@launch
      }
      try {
        // connect, the write and the success emit all sit inside the try, so any failure there
        // emits the failed state instead.
        ndef.connect()
        ndef.writeNdefMessage(
                NdefMessage(NdefRecord.createUri("https://accessory.example/p/$deviceId"))
        )
        _accessoryState.emit(AccessoryState.UnknownAccessoryPairedSuccess)
      } catch (e: Exception) {
        Timber.e(e, "failed to write to nfc device: ${e.message}")
        _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
      } finally {
        // close runs even when connect or write throws, so the tag connection is released on every
        // path.
        ndef.close()
      }
    }
  }

  // Reads the first record of the tag's cached NDEF message as a URI, resolves it to an accessory,
  // and branches to encoding or pairing.
  fun readFromNfc(tag: Tag) {
    suspend fun queryNfcData(payload: String?): NfcData? {
      // An empty or missing payload returns null before the loading state, which sends the caller
      // to the encoding flow.
      if (payload.isNullOrEmpty()) return null
      _accessoryState.emit(AccessoryState.AccessoryLoadingState(R.string.preparing_nfc))
      // The URI may be percent-encoded, so it is decoded before the "/p/" split, or kept as is
      // when it cannot be decoded. Decoding runs on IO.
      val decodedDeepLink =
              withContext(Dispatchers.IO) {
                try {
                  URLDecoder.decode(payload, "UTF-8")
                } catch (e: IllegalArgumentException) {
                  payload
                }
              }
      // the device id is the part after the last "/p/" of the deep link
      val internalDeviceId = decodedDeepLink.split("/p/").lastOrNull().orEmpty()
      // Example: a decoded link ending in "/p/ab12" splits so that its last part is "ab12". A link
      // with no "/p/" stays whole, so the full string is queried as the id.
      return nfcRepo.queryNfc(internalDeviceId).first()
    }

    viewModelScope.launch(Dispatchers.IO) {
      // Each step is null-safe: a tag without NDEF, without a cached message or without records
      // gives a null payload.
      val payload =
              Ndef.get(tag)?.cachedNdefMessage?.records?.firstOrNull()?.toUri()?.toString()
      val nfcData = queryNfcData(payload)
      // A tag with no matching accessory record is treated as unknown and offered for encoding. A
      // known tag goes through the normal pairing flow.
      if (nfcData?.nfc == null) startNfcEncodingFlow() else startNfcPairingFlow(nfcData)
    }
  }

  // Only emits the unknown-device state. The device id is created later, when the user starts
  // connecting from that sheet.
  internal suspend fun startNfcEncodingFlow() {
    Timber.tag("fix").d("startNfcEncodingFlow")
    _accessoryState.emit(AccessoryState.UnknownAccessoryDetectedState)
  }
}
