/*
 * Forwards all nine parameters unchanged and in declared order to CardsHomeScreenContent, with no
 * state, checks or defaults added, so its output is that composable's output.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calvomex.blinq.ui.card.ToolbarButton
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.uis.card.CardUiState

// Recomposes CardsHomeScreenContent with the same arguments
@Composable
fun cardsHomeScreenContent7(
    cards: List<CardUiState>,
    sendButtonToolTipState: ScreenSlideViewModel.SendButtonToolTipUiState?,
    sendButtonToolTipVisibleState: MutableState<ToolTipState>,
    validPage: Int?,
    onSendButtonClicked: () -> Unit,
    onTooltipDismissed: (ToolbarButton) -> Unit,
    onOpenDrawer: () -> Unit,
    onCloseDrawer: () -> Unit,
    isEnabledOverlay: Boolean
): Unit {
    // Because these arguments go by position, any change to CardsHomeScreenContent's parameter
    // order must be mirrored here.
    CardsHomeScreenContent(
        cards,
        sendButtonToolTipState,
        sendButtonToolTipVisibleState,
        validPage,
        onSendButtonClicked,
        onTooltipDismissed,
        onOpenDrawer,
        onCloseDrawer,
        isEnabledOverlay
    )
}
