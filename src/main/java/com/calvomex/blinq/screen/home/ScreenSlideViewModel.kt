/*
 * Backs the card home screen. It combines the card list, the user type and the stored current card
 * id into state flows for the pager, toolbar and buttons, and turns clicks into one-off actions on
 * actionState. A second shared flow, accessoryState, drives the NFC accessory sheets. A stored
 * accessory record, a newly written tag or a read tag leads into startNfcPairingFlow, which picks
 * pairing, failure or a prompt by the number of cards. Post-onboarding steps feed the tooltip
 * flags and move forward as pairing, sending or dismissing finishes. Errors in the card flows emit
 * SignOut.
 */
package com.calvomex.blinq.screen.home

import android.nfc.Tag
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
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
import com.calvomex.blinq.domain.AppReviewUseCase
import com.calvomex.blinq.domain.CheckDeviceHaveNfcCapabilityUseCase
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase
import com.calvomex.blinq.domain.WriteNfcMessageUseCase
import com.calvomex.blinq.domain.exception.AuthenticationException
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.card.ToolbarButton
import com.calvomex.blinq.uis.card.CardUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements CardHomeViewModel. backgroundTestDispatcher runs page changes and the NFC tag reads
 * and writes; all other coroutines use viewModelScope's default main dispatcher.
 */
class ScreenSlideViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val nfcRepo: NfcRepo,
    private val cardRepo: CardRepo,
    private val postOnboardingRepoImpl: PostOnBoardingRepo,
    private val writeNfcMessageUseCase: WriteNfcMessageUseCase,
    private val readNfcDataFromAccessory: ReadNfcDataFromAccessoryStateUseCase,
    private val appReviewUseCase: AppReviewUseCase,
    private val backgroundTestDispatcher: CoroutineDispatcher,
    private val nfcAvailableUseCase: CheckDeviceHaveNfcCapabilityUseCase,
    private val marketingConsentRepo: MarketingConsentRepo,
    private val analyticsTrackHelper: AnalyticsTrackHelper,

    ) : CardHomeViewModel, ViewModel() {


    /**
     * Holds the collector of the stored accessory record, so repeated calls to queryNfcState do
     * not start a second collector while one is still active.
     */
    private var accessoryPairingJob: Job? = null
    /**
     * Created with no replay and no buffer. With collectors present, emit suspends until each one
     * takes the action; with none, the action is dropped.
     */
    private val _actionState: MutableSharedFlow<CardHomeActionState> = MutableSharedFlow()
    override val actionState: SharedFlow<CardHomeActionState>
        get() = _actionState

    /**
     * Null user types are skipped. Until the first real value arrives, subscribers see
     * PremiumUser. A failed user stream falls back to FreeUser, and an AuthenticationException
     * first emits SignOut.
     */
    val userType: StateFlow<UserType> =
        userRepo.getUserType().filterNotNull().catch {
            Timber.e(it, "failed to observe User doc: {${it.message}}")
            if (it is AuthenticationException) {
                _actionState.emit(CardHomeActionState.SignOut)
            }
            emit(UserType.FreeUser)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserType.PremiumUser)



    /**
     * Cards at an index at or past the user's numberOfCardsAllowed still appear, locked, and only
     * paid users may show a QR logo. An empty card list stays empty. On any upstream error the user
     * is signed out.
     */
    override val cardListUiState =
        combine(cardRepo.getCardList(), userType) { cards, userType ->
            cards.cardListUiState(userType)
        }.catch {
            // After the error the flow ends without a new list, so the state keeps the last list
            // it held, which is empty at first.
            Timber.e(it, "failed to get card list or User Type: {${it.message}}")
            _actionState.emit(CardHomeActionState.SignOut)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    /**
     * With no stored current card id the position is 0; otherwise the id is looked up in the
     * current list, so the position follows both list and id changes.
     */
    override val currentCardPos: StateFlow<Int> =
        combine(cardRepo.getCurrentCardId(), cardListUiState) { cardId, cardListUiState ->
            if (cardId == null) {
                return@combine 0
            } else {
                cardListUiState.currentCardPos(cardId)
            }
        }.catch {
            _actionState.emit(CardHomeActionState.SignOut)
            emit(0)
        }.stateIn(
            scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = 0
        )

    /**
     * Recomputed whenever the list or the position changes; an error emits SignOut and clears the
     * title to null.
     */
    override val toolbarTitle: StateFlow<String?> =
        combine(cardListUiState, currentCardPos) { cardListUiState, currentPos ->
            toolbarTitle(cardListUiState, currentPos)
        }.catch {
            _actionState.emit(CardHomeActionState.SignOut)
            emit(null)
        }.stateIn(
            scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = null
        )

    /**
     * The button is enabled only when the current card exists and is not locked, so it is off
     * while the card list is empty.
     */
    override val editButtonEnabledState: StateFlow<Boolean> =
        combine(cardListUiState, currentCardPos) { cardListUiState, pos ->
            cardListUiState.editButtonEnabledState(pos)
        }.stateIn(
            scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true
        )

    /**
     * Picks the analytics event in trackCreateCardClicked: Nav sends createcard_nav_clicked and
     * Card sends createcard_clicked.
     */
    @Suppress("EnumEntryName")
    enum class CreateCardSource {
        Nav,

        @Suppress("EnumEntryName")
        Card,

    }


    /**
     * One-off requests sent through actionState. Upgrade carries the paywall source. Share and
     * Edit carry the full Card loaded from the repository, not its UI state.
     */
    @Suppress("unused")
    sealed class CardHomeActionState {
        data class Upgrade(val upgradeType: PaywallOpenSource) : CardHomeActionState()
        data object Add : CardHomeActionState()
        data class Share(val card: Card) : CardHomeActionState()
        data class Edit(val card: Card) : CardHomeActionState()
        data object SignOut : CardHomeActionState()
        data class NavItemClicked(val navItem: NavEntity) : CardHomeActionState()
    }

    @Suppress("unused")
    sealed class CardHomeUiState {
        data object Loading : CardHomeUiState()
        data class Success(val cards: List<CardUiState>) : CardHomeUiState()
    }

    /**
     * Unbuffered like _actionState. Sheet states emitted while nothing collects are lost, and an
     * emit waits for active collectors before its coroutine moves on.
     */
    internal val _accessoryState: MutableSharedFlow<AccessoryState> = MutableSharedFlow()
    val accessoryState: SharedFlow<AccessoryState>
        get() = _accessoryState

    /**
     * Whether the user may create assets; written only by observeAssetCreationState and false
     * until the first value.
     */
    internal val _assetCreationState = MutableStateFlow(false)
    val assetCreationState: StateFlow<Boolean>
        get() = _assetCreationState

    /**
     * The NFC share step and the SWFShareToolTip step each pick their own tooltip text, both with
     * the overlay on. Any other step, or no state, hides the tooltip with null.
     */
    val sendButtonToolTipText = postOnboardingRepoImpl.state
        .map { state ->
            when (state?.step) {
                PostOnBoardingStep.NFCShareToolTip -> SendButtonToolTipUiState(
                    text = R.string.send_button_tooltip, isEnabledOverLay = true
                )

                PostOnBoardingStep.SWFShareToolTip -> SendButtonToolTipUiState(
                    text = R.string.send_add_to_wallet_tooltip, isEnabledOverLay = true
                )

                else -> null
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * True only while the post-onboarding step is the QR code tooltip; a null state counts as
     * false.
     */
    val showPostOnboardingQRToolTip = postOnboardingRepoImpl.state
        .map { it?.step == PostOnBoardingStep.NFCQRCodeToolTip }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val showEditButtonTooltip = postOnboardingRepoImpl.state
        .map { it?.step == PostOnBoardingStep.EditToolTip }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Null means not decided yet; shouldShowMarketingConsent sets it once the consent fetch has
     * run.
     */
    private val _showMarketingConsent = MutableStateFlow<Boolean?>(null)
    val showMarketingConsent: StateFlow<Boolean?>
        get() = _showMarketingConsent

    /**
     * Null until shouldAskForReview runs, then holds the use case's answer.
     */
    private val _showAppReview = MutableStateFlow<Boolean?>(null)
    val showAppReview: StateFlow<Boolean?>
        get() = _showAppReview


    /**
     * The menu's sections: the upgrade items follow the user type, and the NFC tags item is
     * dropped on devices without NFC.
     */
    val navItems: StateFlow<List<NavEntity>> = combine(userType, nfcAvailableUseCase(Unit)) { userType, nfcAvailable ->
        getNavItems(userType, nfcAvailable)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NavEntity.defaultItems)

    /**
     * Runs once per instance; queryNfcState also runs again from onActivityReUsed, where the job
     * guard keeps a single record collector.
     */
    init {
        queryNfcState()
        postOnboardingRepoImpl.startPostOnboardingFlow()
        appReviewUseCase.userActivated()
        observeAssetCreationState()
    }

    /**
     * Each call builds a new shared flow in viewModelScope with no replay. It maps the
     * post-onboarding state to its step, so a null state gives null.
     */
    fun getPostOnBoardingState(): SharedFlow<PostOnBoardingStep?> {
        return postOnboardingRepoImpl.state.map {
            it?.step
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    fun shouldAskForReview() {
        Timber.tag("AppReview").d("shouldAskForReview was checked from HomeScreen")
        // The use case is asked synchronously on the calling thread; only the emit into
        // _showAppReview is launched.
        val shouldAskForReview = appReviewUseCase.shouldAskForReview()
        Timber.tag("AppReview").d("shouldAskForReview returned $shouldAskForReview")
        viewModelScope.launch {
            _showAppReview.emit(shouldAskForReview)
        }
    }

    fun reviewAsked() {
        appReviewUseCase.reviewAsked()
    }

    /**
     * Keeps the permission value, set only when it actually changes.
     */
    private fun observeAssetCreationState() {
        viewModelScope.launch {
            // launchIn already starts its own coroutine in viewModelScope, so the outer launch
            // only wraps that call.
            userRepo.getAssetCreationPermission().onEach { assetCreationState ->
                if (assetCreationState != _assetCreationState.value) {
                    _assetCreationState.value = assetCreationState
                }
            }.launchIn(viewModelScope)
        }
    }


    private fun queryNfcState() {
        // Both steps run in order in one coroutine. Starting the pairing observer does not
        // suspend. The consent check then waits on the fetch.
        viewModelScope.launch {
            observeAccessoryPairingState()
            shouldShowMarketingConsent()
        }
    }

    private fun observeAccessoryPairingState() {
        // A finished or cancelled job lets a new collector start; an active one makes this call do
        // nothing.
        if (accessoryPairingJob?.isActive == true) return
        // Every emission of the stored record goes to startNfcPairingFlow, which returns at once
        // for a null record or a device id that is null or empty. While one pairing runs, the next
        // record waits.
        accessoryPairingJob = nfcRepo.queryFromLocal().onEach {
            startNfcPairingFlow(it)
        }.launchIn(viewModelScope)
    }

    internal suspend fun startNfcPairingFlow(
        nfcData: NfcData?, showUserSelectedToPairSnackbar: Boolean = false
    ) {
        // Waits for the first card list from the repository, so a list that has not loaded yet
        // is not counted as having no cards.
        val nfc = nfcData?.nfc ?: return
        if (nfc.deviceId.isNullOrEmpty()) return
        // Takes one snapshot of the card ids and drops cards that have no id; an error in either
        // source gives an empty list, which leads to the failure sheet.
        val remoteCards = combine(cardRepo.getCardList(), userType) { cards, userType ->
            cards.cardListUiState(userType)
        }.catch { emit(emptyList()) }.first().mapNotNull {
            it.id
        }
        // Example: no cards shows the failure sheet; exactly one card is paired with that card's
        // id at once. With two or more, a tag just written asks the user to select a card, and any
        // other source shows the detected sheet.
        return when {
            remoteCards.isEmpty() -> {
                setAccessoryFailed()
            }
            remoteCards.size == 1 -> {
                performPairing(remoteCards.first(), nfc)
            }
            else -> {
                if (showUserSelectedToPairSnackbar) {
                    _accessoryState.emit(
                        AccessoryState.SelectCardToPairState(
                            nfc = nfc
                        )
                    )
                } else {
                    showDetectedCardState(nfc)
                }
            }
        }
    }

    private suspend fun showDetectedCardState(nfc: Nfc) {
        // An accessory with no assigned card shows the detected sheet; one already assigned shows
        // the paired-more sheet. Both carry the device image.
        if (nfc.assignedCardId == null) {
            _accessoryState.emit(
                AccessoryState.AccessoryDetectedState(
                    device = nfc, imageUrl = nfc.deviceImageUrl
                )
            )
        } else {
            _accessoryState.emit(
                AccessoryState.AccessoryPairedMoreState(
                    device = nfc, imageUrl = nfc.deviceImageUrl
                )
            )
        }
    }

    /**
     * Another flow counts as active when a post-onboarding state exists or the stored record holds
     * an Nfc; each source is read once with first().
     */
    private suspend fun areOtherFlowsActive(): Boolean {
        val onBoardingStepsStarted = postOnboardingRepoImpl.state.first() != null
        val nfcAccessoryStarted = nfcRepo.queryFromLocal().first()?.nfc != null
        return onBoardingStepsStarted || nfcAccessoryStarted
    }

    /**
     * States for the NFC accessory sheets emitted on accessoryState. Loading and failure carry
     * string resource ids for their messages, and the three objects are the steps of the unknown
     * accessory flow.
     */
    sealed class AccessoryState {
        data class SelectCardToPairState(val nfc: Nfc) : AccessoryState()
        data class AccessoryDetectedState(
            val device: Nfc, val imageUrl: String?, val isOnboarding: Boolean = false
        ) : AccessoryState()

        data class AccessoryPairedState(val device: Nfc, val imageUrl: String?) : AccessoryState()
        data class AccessoryPairedMoreState(val device: Nfc, val imageUrl: String?) : AccessoryState()
        data class AccessoryLoadingState(val message: Int = R.string.nfc_pairing_loading) :
            AccessoryState()


        data class AccessoryPairFailedState(
            val imageUrl: String? = null,
            val errorMessageRes: Int = R.string.unknown_nfc_failed_internal_error
        ) : AccessoryState()

        object UnknownAccessoryDetectedState : AccessoryState()
        object ReadyToEncodeNfcDatatoUnknownAccessoryState : AccessoryState()
        object UnknownAccessoryPairedSuccess : AccessoryState()
    }

    /**
     * Emits the loading state before collecting the pairing result; each result then shows the
     * paired or the failed state.
     */
    private suspend fun performPairing(cardId: String, nfc: Nfc) {
        nfc.deviceId ?: return

        _accessoryState.emit(
            AccessoryState.AccessoryLoadingState()
        )

        // Collects until the pairing flow completes and skips null results, so the caller stays
        // suspended for the whole pairing.
        nfcRepo.pairNfcToCard(deviceID = nfc.deviceId!!, cardId).filterNotNull().collect {
            performPairing(nfc, it)
        }
    }

    /**
     * Shows the paired sheet, makes the accessory's assigned card current, advances
     * post-onboarding, then clears the stored record. Requires assignedCardId to be non-null
     * because of the !!.
     */
    fun setAccessoryPaired(nfc: Nfc) {
        viewModelScope.launch {
            _accessoryState.emit(
                AccessoryState.AccessoryPairedState(
                    device = nfc,
                    imageUrl = nfc.deviceImageUrl
                )
            )

            cardRepo.setCurrentCardId(nfc.assignedCardId!!)

            nextPostOnboarding()
            nfcRepo.saveToLocal(null)
        }
    }

    /**
     * Ends the post-onboarding flow before the failure sheet is shown; the defaults give no image
     * and the internal error message.
     */
    fun setAccessoryFailed(
        deviceImageUrl: String? = null,
        errorMessageRes: Int = R.string.unknown_nfc_failed_internal_error
    ) {
        viewModelScope.launch {
            postOnboardingRepoImpl.endPostOnboardingFlow()
            _accessoryState.emit(
                AccessoryState.AccessoryPairFailedState(
                    imageUrl = deviceImageUrl,
                    errorMessageRes = errorMessageRes
                )
            )
        }
    }

    /**
     * Launches the step change so that callers which are not suspending can use it;
     * onAccessoryPairDoneClicked wraps it in one more launch.
     */
    fun nextPostOnboarding() {
        viewModelScope.launch {
            postOnboardingRepoImpl.nextOnBoardingState()
        }
    }

    fun onAccessoryPairDoneClicked() {
        viewModelScope.launch {
            nextPostOnboarding()
        }
    }

    /**
     * The fetch runs before the check. The prompt is shown only if the repository asks for it, and
     * no post-onboarding step or stored accessory is active.
     */
    private suspend fun shouldShowMarketingConsent() {
        marketingConsentRepo.fetchMarketingConsent()

        _showMarketingConsent.emit(marketingConsentRepo.shouldShowMarketingConsent() && !areOtherFlowsActive())
    }

    /**
     * Closing the pairing sheet clears the stored record, then advances post-onboarding, in that
     * order within one coroutine.
     */
    fun onCancelNfcPairingSheet() {
        viewModelScope.launch {
            nfcRepo.saveToLocal(null)
            postOnboardingRepoImpl.nextOnBoardingState()
        }
    }

    /**
     * Makes the given card current. The pager follows through currentCardPos once the list holds
     * that id.
     */
    fun openFromWidgetCard(cardId: String) {
        viewModelScope.launch {
            cardRepo.setCurrentCardId(cardId)
        }
    }


    /**
     * Set by onStartConnectingUnknownNfcDevice and read by writeToNfcDevice. A write attempted
     * before an id exists shows the write failure.
     */
    private var newDeviceId: String? = null

    /**
     * Shows the preparing message, then asks the repository for a new external device id. A null
     * id or any exception shows the generic failure; otherwise the sheet moves to ready-to-encode.
     */
    fun onStartConnectingUnknownNfcDevice() {
        viewModelScope.launch {
            try {
                _accessoryState.emit(AccessoryState.AccessoryLoadingState(R.string.preparing_nfc))
                newDeviceId = nfcRepo.createExternalNfcDevice()
                Timber.tag("fix").d("new device id: $newDeviceId")
                if (newDeviceId == null) {
                    _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
                } else {
                    _accessoryState.emit(AccessoryState.ReadyToEncodeNfcDatatoUnknownAccessoryState)
                }
            } catch (e: Exception) {
                Timber.e(e, "failed to create external nfc device: ${e.message}")
                _accessoryState.emit(AccessoryState.AccessoryPairFailedState())
            }
        }
    }

    fun writeToNfcDevice(tag: Tag) {
        viewModelScope.launch(backgroundTestDispatcher) {
            // Copies the field into a local, so the null check holds for the rest of this
            // coroutine.
            val newDeviceId = newDeviceId
            if (newDeviceId == null) {
                _accessoryState.emit(
                    AccessoryState.AccessoryPairFailedState(errorMessageRes = R.string.unknown_nfc_failed_to_write)
                )
                Timber.d("newDeviceId for Nfc is null")
                return@launch
            }
            // Only the first result of the write flow is used.
            val writeNfcResult =
                writeNfcMessageUseCase(
                    params = WriteNfcMessageUseCase.Params(
                        tag = tag, newDeviceId = newDeviceId
                    )
                ).first()



            // A failed write ends post-onboarding through setAccessoryFailed. A success pairs the
            // new device id with showUserSelectedToPairSnackbar set, so with several cards the
            // user is asked to choose one.
            if (writeNfcResult.not()) {
                setAccessoryFailed(errorMessageRes = R.string.unknown_nfc_failed_to_write)
            } else {
                val nfc = Nfc(deviceId = this@ScreenSlideViewModel.newDeviceId)
                startNfcPairingFlow(NfcData(nfc = nfc), true)
            }
        }
    }

    fun readFromNfc(tag: Tag) {
        viewModelScope.launch(backgroundTestDispatcher) {
            // The loading state is emitted before the tag is read, so the sheet shows progress
            // while the use case runs.
            _accessoryState.emit(AccessoryState.AccessoryLoadingState(R.string.preparing_nfc))

            // A pairable tag starts pairing and an empty tag the encoding flow; a tag that cannot
            // be paired or read shows the failure.
            readNfcDataFromAccessory(tag).collect {
                readFromNfc(it)
            }
        }
    }


    /**
     * Emits UnknownAccessoryDetectedState, the first state of the unknown accessory flow.
     */
    internal suspend fun startNfcEncodingFlow() {
        Timber.tag("fix").d("startNfcEncodingFlow")
        _accessoryState.emit(AccessoryState.UnknownAccessoryDetectedState)
    }

    /**
     * Queries the stored accessory record and the consent again; the job guard keeps a single
     * record collector.
     */
    fun onActivityReUsed() {
        queryNfcState()
    }

    /**
     * A position outside the list, or a card without an id, leaves the current card as it was;
     * otherwise the stored id feeds back into currentCardPos.
     */
    override fun onPageChanged(pos: Int) = viewModelScope.launch(backgroundTestDispatcher) {
        val cardId = cardListUiState.value.getOrNull(pos)?.id ?: return@launch
        cardRepo.setCurrentCardId(cardId)
    }

    /**
     * Tapping a locked card opens the paywall with the CardLock source.
     */
    override fun onUnlockCardClicked() = viewModelScope.launch {
        _actionState.emit(CardHomeActionState.Upgrade(PaywallOpenSource.CardLock))
    }


    /**
     * The empty-list check comes before the lock check. Example: with numberOfCardsAllowed 1,
     * position 1 is locked and opens the AddCard paywall. Position 0 loads that card and sends
     * Edit.
     */
    fun onEditButtonClicked() = viewModelScope.launch {
        val pos: Int = currentCardPos.value
        val isFormattedCard: Boolean = pos >= userType.value.numberOfCardsAllowed
        if (cardListUiState.value.isEmpty()) {
            _actionState.emit(CardHomeActionState.Add)
            return@launch
        }
        if (isFormattedCard) {
            _actionState.emit(CardHomeActionState.Upgrade(PaywallOpenSource.AddCard))
            return@launch
        }
        val cardId: String = cardListUiState.value.getOrNull(pos)?.id ?: return@launch
        // The full card is read once from the repository; a missing card sends nothing.
        val card = cardRepo.getCard(cardId).first() ?: return@launch
        _actionState.emit(CardHomeActionState.Edit(card))
    }


    override fun onSendButtonClicked() = viewModelScope.launch {
        val pos: Int = currentCardPos.value
        // A position outside the list, such as -1 from currentCardPos, sends nothing.
        val cardId: String = cardListUiState.value.getOrNull(pos)?.id ?: return@launch
        val card = cardRepo.getCard(cardId).first() ?: return@launch
        _actionState.emit(CardHomeActionState.Share(card))
        // Sending also advances the post-onboarding step, after the share action has been emitted.
        nextPostOnboarding()
    }

    /**
     * Example: with numberOfCardsAllowed 1 and one card, the AddCard paywall opens; with no cards,
     * Add is sent. The click is tracked after either emit returns.
     */
    override fun onAddButtonClicked(openSource: CreateCardSource) = viewModelScope.launch {
        if (cardListUiState.value.size >= userType.value.numberOfCardsAllowed) {
            _actionState.emit(CardHomeActionState.Upgrade(PaywallOpenSource.AddCard))
        } else {
            _actionState.emit(CardHomeActionState.Add)
        }
        trackCreateCardClicked(openSource)
    }

    fun onNavItemClicked(item: NavEntity) {
        viewModelScope.launch {
            _actionState.emit(CardHomeActionState.NavItemClicked(item))
        }
    }

    private fun trackCreateCardClicked(openSource: CreateCardSource = CreateCardSource.Card) {
        if (openSource == CreateCardSource.Nav) {
            analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.createcard_nav_clicked)
        } else if (openSource == CreateCardSource.Card) {
            analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.createcard_clicked)
        }
    }

    /**
     * Only dismissing the edit tooltip advances post-onboarding; the add and menu tooltips change
     * nothing.
     */
    fun onTooltipDismissed(toolbarButton: ToolbarButton) {
        when (toolbarButton) {
            ToolbarButton.ADD -> {
            }

            ToolbarButton.EDIT -> {
                viewModelScope.launch {
                    postOnboardingRepoImpl.nextOnBoardingState()
                }
            }

            ToolbarButton.HAMBURGER_MENU -> {}
        }
    }


    /**
     * Tooltip content as string resource ids. buttonText defaults to null and is not set by
     * sendButtonToolTipText.
     */
    data class SendButtonToolTipUiState(
        @Suppress("PropertyName") @StringRes val text: Int,
        @Suppress("PropertyName") @StringRes val buttonText: Int? = null,
        val isEnabledOverLay: Boolean = false
        )
}
