/*
 * Turns every card UI state from upstream into one branding state for the downstream collector,
 * deriving three flags from the user's tag permissions and the card.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class BlinqBrandingCollector(private val collector: FlowCollector<EditCardViewModel.BlinqBrandingState>) :
    FlowCollector<EditCardViewModel.CardUiState> {
    override suspend fun emit(cardUiState: EditCardViewModel.CardUiState) {
        // A null or false canRemoveBlinqTag both yield true here, so only an explicit true
        // disables the toggle.
        val blinqBrandingToggleEnabled: Boolean =
            cardUiState.userTags.canRemoveBlinqTag != true
        val blinqBrandingCanBeEnabled: Boolean =
            cardUiState.userTags.canRemoveBlinqTag == true &&
                !cardUiState.card.referralLinkEnabled
        collector.emit(
            EditCardViewModel.BlinqBrandingState(
                blinqBrandingToggleEnabled,
                cardUiState.card.blinqBrandingCanBeEdited(),
                blinqBrandingCanBeEnabled
            )
        )
    }
}
