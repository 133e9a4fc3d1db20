package com.calvomex.blinq.screen.home

/** Advances post-onboarding once the post sign-up celebration animation ends */
class NextPostOnboardingAction(private val activity: ScreenSlideActivity) {
    /**
     * Has the same effect as the share-prompt action.
     */
    fun run() {
        activity.screenSlideViewModel.nextPostOnboarding()
    }
}
