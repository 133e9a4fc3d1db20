/*
 * Draws a ToolTip whose visibility lives in the caller's shared MutableState, with a
 * SendCardButton as its extra action, coloured and enabled from the card at validPage. Dismissing
 * the tooltip and pressing that extra send button both write CLOSE to the state, while a launched
 * effect writes SHOW. validPage must be a valid index into cards.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

import com.calvomex.blinq.ui.compose.ToolTip
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.uis.card.CardUiState

import kotlinx.coroutines.delay

@Composable
fun SendButtonToolTipContent(
    sendButtonToolTipVisibleState: MutableState<ToolTipState>,
    isEnabledOverlay: Boolean,
    tooltipText: String,
    tooltipButtonText: String,
    onSendButtonClicked: () -> Unit,
    sendButtonToolTipState: ScreenSlideViewModel.SendButtonToolTipUiState?,
    cards: List<CardUiState>,
    validPage: Int
): Unit {
    // Reading through the delegate subscribes this composable, so it recomposes whenever the state
    // changes.
    val tooltipState by sendButtonToolTipVisibleState

        ToolTip(
isEnabledOverlay = isEnabledOverlay,
dismissOnClickOutside = false,
tooltipText = tooltipText,
buttonText = tooltipButtonText,
onDismiss = { sendButtonToolTipVisibleState.value = ToolTipState.CLOSE },
onPrimaryButtonClicked = onSendButtonClicked,
tooltipState = tooltipState
,
extraActions = {
SendCardButton(
onSendButtonClicked = {
onSendButtonClicked()
sendButtonToolTipVisibleState.value = ToolTipState.CLOSE
},
sendButtonState = SendButtonState(cards[validPage].color, !cards[validPage].isLocked)
)
            }
        )
    // Shows the tooltip shortly after a tooltip state becomes available
    LaunchedEffect(sendButtonToolTipState) {
        if (sendButtonToolTipState != null) {
            // If the key changes during this wait, the effect restarts and the pending SHOW is
            // dropped.
            delay(500L)
            sendButtonToolTipVisibleState.value = ToolTipState.SHOW
        }
    }
}
