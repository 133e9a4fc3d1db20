/*
 * Keeps the current post-onboarding state in a StateFlow and mirrors changes into local storage.
 * startPostOnboardingFlow restores a stored state or chooses a flow from NFC data and sign-in
 * facts; nextOnBoardingState and endPostOnboardingFlow advance or stop it. Changes from those two,
 * and a chosen flow, pass through show, which applies the paywall skip and completion tracking.
 */
package com.calvomex.blinq.data.repo.postOnBoarding

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.data.models.PostOnboardingFlow
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTag
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.utilities.referral.ReferralHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A flow starts once per account: NFC pairing data picks [PostOnboardingFlow.NFCFlow], a session
 * continuity sign-in [PostOnboardingFlow.SessionContinuityFlow], a sign-up [PostOnboardingFlow.Default];
 * a returning sign-in gets none. A finished flow is stored with a null flow, so it is not started again.
 */
class PostOnboardingRepoImpl(
    private val localDataSource: PostOnboardingLocalDataSource,
    private val nfcRepo: NfcRepo,
    private val userTagsHandler: UserTagsHandler,
    private val referralHelper: ReferralHelper,
    private val backgroundDispatcher: CoroutineDispatcher,
) : PostOnBoardingRepo {

    /**
     * Written to storage in place of null, while _state itself is set to null.
     */
    private val finished = PostOnBoardingState(null, 0)
    /**
     * Seeded from storage so collectors see a step in progress before startPostOnboardingFlow
     * runs; a stored state without a step reads as null.
     */
    private val _state = MutableStateFlow(localDataSource.getPostOnBoardingState()?.takeIf { it.step != null })
    override val state: StateFlow<PostOnBoardingState?> = _state

    override fun startPostOnboardingFlow() {
        CoroutineScope(backgroundDispatcher).launch {
            val stored = localDataSource.getPostOnBoardingState()
            if (stored != null) {
                _state.value = stored.takeIf { it.step != null }
                return@launch
            }
            val signingInPage = localDataSource.getSigningInPage().orEmpty()
            val flow = when {
                // first() takes the current local NFC record; one with nfc set wins over both
                // sign-in checks.
                nfcRepo.queryFromLocal().first()?.nfc != null -> PostOnboardingFlow.NFCFlow
                localDataSource.isSignedInViaSessionContinuity() -> PostOnboardingFlow.SessionContinuityFlow
                // Case-insensitive prefix, e.g. "SignUpEmail" picks Default, while exactly
                // "signUpExistingUser" is excluded.
                signingInPage.startsWith("signup", ignoreCase = true) && signingInPage != "signUpExistingUser" -> PostOnboardingFlow.Default
                else -> null
            }
            if (flow == null) localDataSource.setPostOnBoardingState(finished) else show(PostOnBoardingState(flow, 0))
        }
    }

    override suspend fun nextOnBoardingState() = withContext(backgroundDispatcher) {
        show(_state.value?.next)
    }

    override suspend fun endPostOnboardingFlow() = withContext(backgroundDispatcher) {
        show(null)
    }

    /** Skips the paywall for premium users; a null state ends the flow. */
    private suspend fun show(state: PostOnBoardingState?) {
        var shown = state
        // For a premium subscriber, moving from the step before the paywall lands on the step
        // after it.
        if (shown?.step == PostOnBoardingStep.Paywall && userTagsHandler.tagValue(UserTag.IsPremiumSubscriber)) shown = shown.next
        // Tracked only on a move from a live state to none, so ending twice tracks once.
        if (shown == null && _state.value != null) referralHelper.trackOnboardingCompleted()
        localDataSource.setPostOnBoardingState(shown ?: finished)
        _state.value = shown
    }
}
