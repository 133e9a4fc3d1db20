/*
 * Each invocation calls the view model's nextPostOnboarding, like the other advance classes.
 */
package com.calvomex.blinq.screen.home

/** Teilen-Prompt -> Onboarding-Flow weiter. */
class ShareWithFriendsPromptAdvance(
    private val activity: ScreenSlideActivity
) {
    suspend operator fun invoke() {
        activity.screenSlideViewModel.nextPostOnboarding()
    }
}
