/*
 * Thin composable wrappers over the home screen's building pieces. The toolbar, padded body, nav
 * icon and nav label builders each return something callable, which these wrappers invoke at once,
 * passing contentPadding where the body needs it. The send button area and bottom bar call their
 * composables directly. Only the bottom bar adds logic of its own, a click handler that starts the
 * contacts activity.
 */
package com.calvomex.blinq.screen.home

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.calvomex.blinq.ui.card.ToolbarButton
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.uis.card.CardUiState
import kotlinx.coroutines.CoroutineScope

/**
 * The pieces of the card home screen that CardsHomeScreenContent lays out: the toolbar, the tab
 * bar, the padded pager body and the send button area.
 */
@Composable
fun CardsHomeScreenTopBar(
    viewModel: ScreenSlideViewModel,
    visibleButtons: List<ToolbarButton>,
    showEditTooltipState: State<Boolean>,
    cardTitleState: State<String?>,
    drawerCoroutine: CoroutineScope,
    drawerState: DrawerState,
    sendButtonToolTipVisibleState: MutableState<ToolTipState>
) {
    // The buttons are copied into a new ArrayList before they are handed on, so the toolbar holds
    // its own list instance and not the caller's; the trailing () renders the built content in
    // this composition.
    CardsHomeScreenToolbarContent(
        viewModel, ArrayList(visibleButtons), showEditTooltipState, cardTitleState,
        drawerCoroutine, drawerState, sendButtonToolTipVisibleState
    )()
}

/**
 * The Cards tab is this screen; the Contacts tab opens the contacts screen.
 */
@Composable
fun CardsHomeScreenBottomBar() {
    // Read during composition so the click handler captures the current Context; the as? cast
    // below yields null when that context is not an Activity.
    val context = LocalContext.current
    HomeBottomNavigationView(
        onNavItemClick = {
            if (it == Screen.Contacts) {
                // Only a Contacts tap starts an activity, with a scene transition; tapping Cards
                // falls through and does nothing.
                context.startActivity(
                    Intent(context, ContactsActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(context as? Activity).toBundle()
                )
            }
        },
        currentScreen = Screen.Cards
    )
}

@Composable
fun CardsHomeScreenBody(
    contentPadding: PaddingValues,
    viewModel: ScreenSlideViewModel,
    sendButtonToolTipVisibleState: MutableState<ToolTipState>,
    cardsState: State<List<CardUiState>>,
    currentPosState: State<Int?>,
    sendToolTipState: State<ScreenSlideViewModel.SendButtonToolTipUiState?>,
    showNfcToolTipState: State<Boolean>,
    assetCreationState: State<Boolean>
) {
    // The body is built from the view model and states first, then invoked with contentPadding as
    // its one argument.
    CardsHomeScreenPaddedContent(
        viewModel, sendButtonToolTipVisibleState, cardsState, currentPosState,
        sendToolTipState, showNfcToolTipState, assetCreationState
    )(contentPadding)
}

@Composable
fun SendCardButtonArea(
    sendButtonToolTipVisibleState: MutableState<ToolTipState>,
    isEnabledOverlay: Boolean,
    tooltipText: String,
    tooltipButtonText: String?,
    onSendButtonClicked: () -> Unit,
    sendButtonToolTipState: ScreenSlideViewModel.SendButtonToolTipUiState?,
    cards: List<CardUiState>,
    validPage: Int
) {
    // A null tooltipButtonText becomes an empty string here, so the content always receives a
    // String; validPage is passed through unchanged.
    SendButtonToolTipContent(
        sendButtonToolTipVisibleState, isEnabledOverlay, tooltipText, tooltipButtonText.orEmpty(),
        onSendButtonClicked, sendButtonToolTipState, cards, validPage
    )
}

@Composable
fun HomeNavIcon(screen: Screen, currentScreen: Screen) {
    // Builds the icon for this item against the current screen and renders it straight away.
    HomeBottomNavigationIcon(screen, currentScreen)()
}

@Composable
fun HomeNavLabel(screen: Screen, currentScreen: Screen) {
    // Same pattern as the icon: built for the pair of screens, then rendered.
    HomeBottomNavigationLabel(screen, currentScreen)()
}

/**
 * Returns the CardHomeScreens list itself, not a copy, so every caller sees the same instance.
 */
fun getCardHomeScreens(): List<Screen> = CardHomeScreens
