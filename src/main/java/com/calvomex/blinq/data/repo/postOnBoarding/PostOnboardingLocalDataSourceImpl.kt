/*
 * Maps each post-onboarding read and write one-to-one onto a Prefs getter or setter with no logic
 * of its own; a null state is passed to Prefs as given.
 */
package com.calvomex.blinq.data.repo.postOnBoarding

import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.PostOnBoardingState

class PostOnboardingLocalDataSourceImpl(private val prefs: Prefs) : PostOnboardingLocalDataSource {
    override fun getPostOnBoardingState(): PostOnBoardingState? = prefs.getPostOnBoarding()
    override fun setPostOnBoardingState(state: PostOnBoardingState?) = prefs.setPostOnBoarding(state)
    override fun getSigningInPage(): String? = prefs.getSigningInPage()
    override fun isSignedInViaSessionContinuity(): Boolean = prefs.getUserSignedInViaSessionContinuity()
}
