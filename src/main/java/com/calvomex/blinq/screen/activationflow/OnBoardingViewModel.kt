/*
 * Runs the onboarding wizard by keeping a position within one ordered page list (a Flow) and
 * publishing every move as a growing history through the progression LiveData. onCreate must run
 * first: it picks the flow and seeds the first step, resuming at the page named by prefs.actoStage
 * when that page is in the flow. next and previous launch coroutines that call step, which works
 * out the neighbouring index, turns out-of-range indexes into ExitStart or ExitEnd, and skips
 * pages that shouldDisplay rejects. didUserLogin can switch flows after authentication, using the
 * NFC pairing state that the init block collects from NfcRepo.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.activationflow.ActivationPage.BlinqPremium
import com.calvomex.blinq.screen.activationflow.ActivationPage.CreateCardPages
import com.calvomex.blinq.screen.activationflow.ActivationPage.ExitEnd
import com.calvomex.blinq.screen.activationflow.ActivationPage.ExitStart
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.MarketingConsent
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.PreviewCard
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.SigningIn
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.UserLocation
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.WidgetExplanation
import com.calvomex.blinq.screen.activationflow.ActivationPage.FullscreenFragment.WidgetIntro
import com.calvomex.blinq.screen.activationflow.ActivationPage.LoginFlow
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.CompanyWebsite
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.ConfirmDetails
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.NFCOnboardingIntroCreateYourCard
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.NFCOnboardingIntroLinkWithDevice
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.UserCompanyPhoto
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.UserInfoName
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.UserInfoWork
import com.calvomex.blinq.screen.activationflow.ActivationPage.ToolbarFragment.UserProfilePicture
import com.calvomex.blinq.screen.authenticationFlow.StartingPoint
import com.calvomex.blinq.utilities.SubscriptionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnBoardingViewModel @Inject constructor(
    private val nfcRepo: NfcRepo,
    private val marketingConsentRepo: MarketingConsentRepo
) : ViewModel() {

    /**
     * currentIndex is a position in flow.pages, not in history, so the two can differ, for example
     * after pages have been skipped.
     */
    data class OnBoardingProgression(
        val history: List<ActivationStep>,
        val currentIndex: Int,
        val isNewUser: Boolean = true
    ) {
        /**
         * Throws on an empty history, so progression must not hold an empty list. onCreate always
         * seeds one step.
         */
        fun currentStep(): ActivationStep = history.last()
    }

    data class ActivationStep(val page: ActivationPage, val direction: Direction)

    enum class Direction {
        Forward,
        Backward
    }

    /**
     * The default initialIndex of 1 skips ExitStart at index 0. A flow with a null
     * authStartingPoint never matches either branch of didUserLogin, so a login there always just
     * moves forward.
     */
    enum class Flow(
        val pages: List<ActivationPage>,
        val initialIndex: Int = 1,
        val authStartingPoint: StartingPoint? = null
    ) {
        SignIn(
            pages = listOf(
                ExitStart,
                LoginFlow,
                SigningIn(),
                MarketingConsent(),
                ExitEnd
            ),
            authStartingPoint = StartingPoint.SignIn
        ),
        SignUp(
            pages = listOf(
                ExitStart,
                UserInfoName(),
                UserInfoWork(),
                CompanyWebsite(),
                UserCompanyPhoto(),
                UserProfilePicture(),
                LoginFlow,
                SigningIn(),
                PreviewCard(),
                BlinqPremium,
                WidgetIntro(), // do not change order of this two
                WidgetExplanation(),
                UserLocation(),
                MarketingConsent(),
                ExitEnd
            ),
            authStartingPoint = StartingPoint.CreateMyCard
        ),
        Business(
            pages = listOf(
                ExitStart,
                LoginFlow,
                SigningIn(),
                UserLocation(),
                WidgetIntro(),
                WidgetExplanation(),
                MarketingConsent(),
                ExitEnd
            ),
            authStartingPoint = StartingPoint.ClaimCard
        ),
        SignInLink(
            pages = listOf(
                ExitStart,
                SigningIn(),
                MarketingConsent(),
                ExitEnd
            )
        ),
        SignUpLink(
            pages = listOf(
                ExitStart,
                SigningIn(),
                PreviewCard(),
                BlinqPremium,
                WidgetIntro(), // do not change order of this two
                WidgetExplanation(),
                UserLocation(),
                MarketingConsent(),
                ExitEnd
            )
        ),
        NFCOnboardingSignUp(
            pages = listOf(
                ExitStart,
                NFCOnboardingIntroCreateYourCard(),
                NFCOnboardingIntroLinkWithDevice(),
                UserInfoName(),
                UserInfoWork(),
                CompanyWebsite(),
                UserCompanyPhoto(),
                UserProfilePicture(),
                LoginFlow,
                SigningIn(),
                PreviewCard(),
                UserLocation(),
                MarketingConsent(),
                ExitEnd
            ),
            authStartingPoint = StartingPoint.CreateMyCard
        ),

        SpeedyOnboarding(pages = listOf(
            ExitStart,
            ConfirmDetails(),
            UserCompanyPhoto(),
            LoginFlow,
            UserLocation(),
            SigningIn(),
            ExitEnd
        ),
            authStartingPoint = StartingPoint.CreateMyCard),

        SpeedyOnboardingWithPaywall(pages = listOf(
            ExitStart,
            ConfirmDetails(),
            UserCompanyPhoto(),
            LoginFlow,
            BlinqPremium,
            UserLocation(),
            SigningIn(),
            ExitEnd
        ),
            authStartingPoint = StartingPoint.CreateMyCard),
        ;

        val initialPage: ActivationPage
            get() = pages[initialIndex]

        /**
         * Pages are matched by name rather than instance because each flow builds its own page
         * objects. Returns -1 when the page is not a CreateCardPages entry of this flow.
         */
        fun getStepIndex(page: ToolbarFragment) =
            pages.filterIsInstance<CreateCardPages>().indexOfFirst { it.name == page.name }

        /**
         * Counts only CreateCardPages entries, which is the same list that getStepIndex indexes.
         */
        val stepperPageCount: Int
            get() = pages.filterIsInstance<CreateCardPages>().size
    }

    var flow: Flow = Flow.SignUp
    private var _isNewUser: Boolean = false
    val isNewUser: Boolean
        get() = _isNewUser

    val progression = MutableLiveData<OnBoardingProgression>()

    /**
     * Falls back to an empty list so the first append still works before progression has a value.
     */
    private fun currentHistory() = progression.value?.history.orEmpty()
    fun onCreate(flow: Flow) {
        this.flow = flow
        // Example: if prefs.actoStage names UserInfoWork and the flow is SignUp, the wizard
        // resumes there at index 2, with a single Forward step in history.
        val skipToPage =
            flow.pages.firstOrNull { it.name == prefs.actoStage } ?: flow.initialPage
        val indexOfPage =
            flow.pages.indexOf(skipToPage)
        // When skipToPage comes from this flow's list, the index lookup finds it, so resuming
        // keeps the saved position rather than initialIndex.
        progression.setValue(OnBoardingProgression(history = listOf(ActivationStep(skipToPage, Direction.Forward)), currentIndex = if(indexOfPage > -1) indexOfPage else flow.initialIndex))
    }

    fun next() {
        viewModelScope.launch { step(Direction.Forward) }
    }

    fun previous() {
        viewModelScope.launch { step(Direction.Backward) }
    }

    /**
     * currentIndex is only passed by the recursive call below, so that a skipped page becomes the
     * starting point for the next move.
     */
    private suspend fun step(direction: Direction, currentIndex: Int? = null) {
        // Without a prior onCreate this falls back to 0, so a first forward step lands on index 1
        // of the default SignUp flow.
        val currentIndex = (currentIndex ?: progression.value?.currentIndex ?: 0)

        // A fullscreen page that refuses back navigation makes previous() do nothing, and no step
        // is recorded.
        if (direction == Direction.Backward && (progression.value?.currentStep()?.page as? ActivationPage.FullscreenFragment)?.canRouteBack() == false) {
            return
        }
        val newIndex = if (direction == Direction.Forward) {
            currentIndex + 1
        } else {
            currentIndex - 1
        }.let {
            // Going back from the name page in the sign-in flow leaves the flow
            if (flow == Flow.SignIn && direction == Direction.Backward && progression.value?.currentStep()?.page?.name == ToolbarFragment.UserInfoName().name){
                // Index 0 maps to ExitStart below, so this back step leaves the wizard instead of
                // moving to the previous page.
                0
            } else it
        }

        // Indexes are not clamped: anything at or below 0 exits at the start, and anything past
        // the list exits at the end.
        val newPage = when {
            newIndex <= 0 -> ExitStart
            newIndex >= flow.pages.size -> ExitEnd
            else -> flow.pages[newIndex]
        }

        // A rejected page is never added to history. Example: in SignUp with the user already
        // signed in, moving forward from UserProfilePicture (5) to LoginFlow (6) recurses on to
        // SigningIn (7).
        if (newPage.shouldCheckToDisplay && !shouldDisplay(newPage)) {
            step(direction, newIndex)
            return
        }

        val newHistoryEvent = ActivationStep(newPage, direction)
        // Back steps also append rather than pop, so history records every move and currentStep is
        // always the latest one.
        progression.setValue(OnBoardingProgression(history = currentHistory() + newHistoryEvent, currentIndex = newIndex))
    }

    fun didUserLogin(isNewUser: Boolean) {
        _isNewUser = isNewUser
        // A new user who started from sign-in is moved into the card-creation flow at index 1
        // (UserInfoName). The NFC variant is chosen when a pairing has already been read from the
        // repository.
        if (isNewUser && flow.authStartingPoint == StartingPoint.SignIn){
            flow = if (nfcPairingState.value == null) Flow.SignUp else Flow.NFCOnboardingSignUp
            val newPageIndex = 1

            val newPage = flow.pages[newPageIndex]
            progression.setValue(OnBoardingProgression(history = currentHistory() + ActivationStep(newPage, Direction.Forward), currentIndex = newPageIndex))
        }else if (!isNewUser && flow.authStartingPoint == StartingPoint.CreateMyCard){
            flow = Flow.SignIn
            // An existing user who started card creation is moved to the SignIn flow. LoginFlow
            // sits at index 1 there, so the step lands on index 2, SigningIn.
            val newPageIndex = flow.pages.indexOf(LoginFlow) + 1

            val newPage = flow.pages[newPageIndex]
            progression.setValue(OnBoardingProgression(history = currentHistory() + ActivationStep(newPage, Direction.Forward), currentIndex = newPageIndex))

        }
        else {
            // Every other case, including Business and the link flows, simply continues forward in
            // the current flow.
            next()
        }
    }

    /**
     * Holds the latest NFC record emitted by the local query. It stays null until one arrives or
     * when the emitted join has no NFC entry. It is declared before the init block, so it is
     * initialized before the collector writes to it.
     */
    private val _nfcPairingState: MutableStateFlow<Nfc?> = MutableStateFlow(null)
    val nfcPairingState: StateFlow<Nfc?> = _nfcPairingState

    init {
        viewModelScope.launch {
            // collectLatest keeps this value in step with the database for as long as the
            // ViewModel lives.
            nfcRepo.queryFromLocal().collectLatest { nfcProfileFilledJoin -> _nfcPairingState.value = nfcProfileFilledJoin?.nfc }
        }
    }
    /**
     * Pages are compared by name, so any instance of a page type matches. Only these three pages
     * can be skipped, and every other page is always shown.
     */
    private suspend fun shouldDisplay(activationPage: ActivationPage): Boolean {
        return when (activationPage.name) {
            ActivationPage.LoginFlow.name -> !authUser.isSignedIn()
            MarketingConsent().name -> marketingConsentRepo.shouldShowMarketingConsent()
            ActivationPage.BlinqPremium.name -> !SubscriptionHandler.isPremiumUser()
            else -> true
        }
    }
}
