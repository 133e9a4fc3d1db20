package com.calvomex.blinq.data.repo.postOnBoarding

import com.calvomex.blinq.data.models.PostOnBoardingState

/**
 * The stored post-onboarding state and the sign-in facts that choose a flow.
 */
interface PostOnboardingLocalDataSource {
    /**
     * Null means no flow has been chosen yet. A stored state whose step is null means finished.
     */
    fun getPostOnBoardingState(): PostOnBoardingState?
    fun setPostOnBoardingState(state: PostOnBoardingState?)
    fun getSigningInPage(): String?
    fun isSignedInViaSessionContinuity(): Boolean
}
