/*
 * Each invocation calls the view model's nextPostOnboarding, the same step PostOnboardingAdvance
 * takes.
 */
package com.calvomex.blinq.screen.home

/** Post-Signup-Celebration -> Onboarding-Flow weiter (onAnimationEnd). */
class PostSignUpCelebrationAdvance(
    private val activity: ScreenSlideActivity
) {
    suspend operator fun invoke() {
        activity.screenSlideViewModel.nextPostOnboarding()
    }
}
