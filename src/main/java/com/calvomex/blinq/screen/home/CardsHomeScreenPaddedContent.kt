/*
 * Renders the home screen body inside the padding it is given. When the observed card list has
 * entries, it shows the card content with its callbacks wired to view model methods; otherwise it
 * shows an empty-state screen whose action adds a card. Every input is a State read during invoke,
 * so recomposition follows its changes. The tooltip visibility is the only MutableState, and it is
 * passed down so the child can change it.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.uis.card.CardUiState

/**
 * Implements a composable (PaddingValues) -> Unit function type, so an instance can go wherever
 * such a content lambda is expected.
 */
class CardsHomeScreenPaddedContent(
    private val viewModel: ScreenSlideViewModel,
    private val sendButtonToolTipVisibleState: MutableState<ToolTipState>,
    private val observeResultState: State<List<CardUiState>>,
    private val validCurrentPosState: State<Int?>,
    private val sendToolTipState: State<ScreenSlideViewModel.SendButtonToolTipUiState?>,
    private val showNfcToolTipState: State<Boolean>,
    private val assetCreationState: State<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading value here subscribes to the list, so adding the first card or removing the
            // last one switches between the two branches.
            if (observeResultState.value.isNotEmpty()) {
                // The selected position is nullable here because validCurrentPosState carries an
                // Int? rather than a raw position.
                CardsHomeScreenContent(
                    observeResultState.value,
                    sendToolTipState.value,
                    sendButtonToolTipVisibleState,
                    selectedCardPos = validCurrentPosState.value,
                    onSendButtonClicked = viewModel::onSendButtonClicked,
                    onPageChanged = viewModel::onPageChanged,
                    onUnlockCardClicked = viewModel::onUnlockCardClicked,
                    onQRTooltipDismissed = viewModel::nextPostOnboarding,
                    assetCreationLockedState = showNfcToolTipState.value
                )
            } else
                EmptyCardHomeScreen(assetCreationState.value) {
                    // Uses the default Card open source, unlike the toolbar add button, which
                    // passes Nav.
                    viewModel.onAddButtonClicked()
                }
        }
    }
}
