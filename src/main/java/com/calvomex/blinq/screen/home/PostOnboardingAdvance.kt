/*
 * Each invocation suspends on the activity view model's nextPostOnboarding.
 */
package com.calvomex.blinq.screen.home

class PostOnboardingAdvance(
    private val activity: ScreenSlideActivity
) {
    suspend operator fun invoke() {
        activity.screenSlideViewModel.nextPostOnboarding()
    }
}
