package com.calvomex.blinq.screen.home

/** Reicht jeden Zustand außer Loading an die Activity weiter. */
class CardHomeStateHandler(
    private val activity: ScreenSlideActivity0
) {
    /**
     * Loading is dropped, so the activity keeps its previous display until a non-loading state
     * arrives.
     */
    suspend operator fun invoke(state: ScreenSlideViewModel0.CardHomeUiState) {
        if (state != ScreenSlideViewModel0.CardHomeUiState.Loading)
            activity.handleObserveUserResult(state)
    }
}
