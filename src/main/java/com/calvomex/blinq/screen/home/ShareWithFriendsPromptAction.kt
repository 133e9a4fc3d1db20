package com.calvomex.blinq.screen.home

// Advances post-onboarding from the share-with-friends prompt.
class ShareWithFriendsPromptAction(private val activity: ScreenSlideActivity) {
    /**
     * Has the same effect as the celebration action.
     */
    fun run() {
        activity.screenSlideViewModel.nextPostOnboarding()
    }
}
