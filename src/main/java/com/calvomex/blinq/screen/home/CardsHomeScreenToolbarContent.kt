/*
 * Builds the home toolbar and routes its button taps. A null or empty card title falls back to a
 * string resource, and only the edit button can carry a tooltip. The hamburger button toggles the
 * navigation drawer, while every other button calls the view model and then closes the drawer.
 * Drawer effects are launched in the supplied coroutine scope because DrawerState open and close
 * are suspending calls.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.card.HomeScreenToolbar
import com.calvomex.blinq.ui.card.ToolbarButton
import com.calvomex.blinq.ui.compose.ToolTipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a composable no-argument function type, so an instance can be passed as a toolbar
 * slot lambda.
 */
class CardsHomeScreenToolbarContent(
    private val viewModel: ScreenSlideViewModel,
    private val visibleButtons: ArrayList<ToolbarButton>,
    private val showEditTooltipState: State<Boolean>,
    private val cardTitleState: State<String?>,
    private val drawerCoroutine: CoroutineScope,
    private val drawerState: DrawerState,
    private val sendButtonToolTipVisibleState: MutableState<ToolTipState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // orEmpty folds null into the empty case, so a null title and an empty title both show
        // default_card_title.
        HomeScreenToolbar(
            cardTitleState.value.orEmpty()
                .ifEmpty { stringResource(R.string.default_card_title) },
            visibleButtons,
            if (showEditTooltipState.value) listOf(
                ToolbarButton.EDIT
            ) else listOf(),
            viewModel::onTooltipDismissed
        ) {
            when (it) {
                ToolbarButton.HAMBURGER_MENU -> {
                    drawerCoroutine.launch {
                        toggleDrawerEffect(drawerState, sendButtonToolTipVisibleState)
                    }
                }

                ToolbarButton.ADD -> {
                    // Tags the creation as coming from navigation, unlike the Card default that
                    // the empty screen uses.
                    viewModel.onAddButtonClicked(
                        openSource = ScreenSlideViewModel.CreateCardSource.Nav
                    )
                }

                ToolbarButton.EDIT -> {
                    viewModel.onEditButtonClicked()
                }
            }
            // Runs after the add and edit buttons only; the hamburger's own toggle opens or closes
            // the drawer, and a close launched after it would win.
            if (it != ToolbarButton.HAMBURGER_MENU) drawerCoroutine.launch { closeDrawerEffect(drawerState) }
        }
    }
}
