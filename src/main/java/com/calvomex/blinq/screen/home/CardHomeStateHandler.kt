package com.calvomex.blinq.screen.home

/** Reicht jeden Zustand außer Loading an die Activity weiter. */
class CardHomeStateHandler(
    private val activity: ScreenSlideActivity
) {
    /**
     * Loading is dropped, so the activity keeps its previous display until a non-loading state
     * arrives.
     */
    suspend operator fun invoke(state: ScreenSlideViewModel.CardHomeUiState) {
        if (state != ScreenSlideViewModel.CardHomeUiState.Loading)
            activity.handleObserveUserResult(state)
    }
}
