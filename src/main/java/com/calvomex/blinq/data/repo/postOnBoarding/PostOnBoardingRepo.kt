package com.calvomex.blinq.data.repo.postOnBoarding

import com.calvomex.blinq.data.models.PostOnBoardingState
import kotlinx.coroutines.flow.StateFlow

/**
 * The steps shown on the home screen after onboarding; [state] is null when no step is due.
 */
interface PostOnBoardingRepo {
    val state: StateFlow<PostOnBoardingState?>
    fun startPostOnboardingFlow()
    /**
     * A null next step ends the flow, just as endPostOnboardingFlow does.
     */
    suspend fun nextOnBoardingState()
    suspend fun endPostOnboardingFlow()
}
