/*
 * Builds the card home screen in Compose. The stateful CardsHomeScreenContent collects view-model
 * flows into Compose state and wires a drawer, a top bar, a bottom bar and a card body. A second,
 * stateless overload draws the card pager for a given list and position, with a locked-card
 * overlay on top and a send-button area below. Toolbar buttons come from the asset-creation lock
 * and the edit-enabled flag. The tooltip visibility is one MutableState handed to both the top bar
 * and the body, so either side can change it. The remaining composables draw the send button, the
 * empty and locked states, the bottom navigation and the previews.
 */
package com.calvomex.blinq.screen.home

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.card.CardHorizontalPagerView
import com.calvomex.blinq.ui.card.ToolbarButton
import com.calvomex.blinq.ui.common.Theme
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.ui.theme.TypographySystem
import com.calvomex.blinq.uis.card.CardUiState

import kotlinx.coroutines.launch

/**
 * Collects each view-model flow as Compose state, so any new emission recomposes this screen.
 * Children get the State objects rather than their values and read them on their own.
 */
@Composable
fun CardsHomeScreenContent(
    viewModel: ScreenSlideViewModel
) {
    val currentCardsState = viewModel.cardListUiState.collectAsState()
    // Uses an initial value of null, so this is null until the flow first emits.
    val currentPosState = viewModel.currentCardPos.collectAsState(null)
    val sendButtonTooltipText = viewModel.sendButtonToolTipText.collectAsState(null)
    // Remembered here, so it survives recomposition, and shared by the top bar and the body.
    val sendToolTipVisibleState = remember { mutableStateOf(ToolTipState.NONE) }
    val showPostOnboardingQRToolTipState =
        viewModel.showPostOnboardingQRToolTip.collectAsState(initial = false)
    val showEditButtonTooltipState = viewModel.showEditButtonTooltip.collectAsState()
    val drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val navItems = viewModel.navItems.collectAsState()
    val scope = rememberCoroutineScope()
    val toolbarTitleState = viewModel.toolbarTitle.collectAsState()
    val assetCreationLockState = viewModel.assetCreationState.collectAsState()
    val preEditingEnabledState = viewModel.editButtonEnabledState.collectAsState()
    // Rebuilt on every recomposition from the current flag values, in the order ADD then EDIT. For
    // example, lock false and editing enabled gives [ADD, EDIT], while lock true and editing
    // disabled gives an empty list.
    var visibleButtons: MutableList<ToolbarButton> = mutableListOf()
    if (!assetCreationLockState.value) {
        visibleButtons.add(ToolbarButton.ADD)
    }
    if (preEditingEnabledState.value) {
        visibleButtons.add(ToolbarButton.EDIT)
    }

    BackHandler(false) {
        if (drawerState.isOpen) {
            scope.launch {
                drawerState.close()
            }
        }
    }
    // A nav click closes an open drawer in a coroutine, because close() suspends. It then forwards
    // the screen to the view model right away, without waiting for the drawer animation to finish.
    HomeDrawer({ screen ->
        if (drawerState.isOpen) {
            scope.launch {
                drawerState.close()
            }
        }
        viewModel.onNavItemClicked(screen)
    }, navItems.value, drawerState = drawerState, content = {
        Scaffold(
            topBar = {
                CardsHomeScreenTopBar(
                    viewModel,
                    visibleButtons,
                    showEditButtonTooltipState,
                    toolbarTitleState,
                    scope,
                    drawerState,
                    sendToolTipVisibleState
                )
            },
            bottomBar = {
                CardsHomeScreenBottomBar()
            },
            content = {
                CardsHomeScreenBody(
                    it, viewModel, sendToolTipVisibleState,
                    currentCardsState, currentPosState,
                    sendButtonTooltipText, showPostOnboardingQRToolTipState,
                    assetCreationLockState
                )
            },
        )
    }
    )
}


/**
 * The stateless overload is driven only by its arguments. When the caller passes no tooltip state,
 * the default remembers one private to this call.
 */
@Composable
fun CardsHomeScreenContent(
    cards: List<CardUiState>,
    sendButtonToolTip: ScreenSlideViewModel.SendButtonToolTipUiState? = null,
    sendToolTipVisibleState: MutableState<ToolTipState> = remember { mutableStateOf(ToolTipState.NONE) },
    selectedCardPos: Int?,
    onSendButtonClicked: () -> Unit,
    onPageChanged: ((Int) -> Unit),
    onUnlockCardClicked: () -> Unit,
    onQRTooltipDismissed: () -> Unit,
    assetCreationLockedState: Boolean = false
) {
    // Shows nothing until a position is known.
    if (selectedCardPos == null) {
        return
    }
    // Falls back to the first page when the position is out of range. For example, with 3 cards,
    // position 5 becomes 0 and position 2 stays 2.
    val selectedCardPosValid = if (selectedCardPos in cards.indices) {
        selectedCardPos
    } else {
        0
    }

    // Falls back to an empty string when there is no tooltip or no text. The CTA text below
    // instead stays null in that case.
    val toolTipText = sendButtonToolTip?.text?.let {
        stringResource(id = it)
    } ?: ""
    val toolTipCtaText = sendButtonToolTip?.buttonText?.let {
        stringResource(id = it)
    }
    // The overlay is off when there is no tooltip.
    val overlayEnabled = sendButtonToolTip?.isEnabledOverLay ?: false

    // This clickable modifier marks the tooltip CLOSE. Because the state is shared, the top bar
    // sees that change too.
    val modifier =
        Modifier.clickable { sendToolTipVisibleState.value = ToolTipState.CLOSE }
    // The top view checks the lock flag of the card at the validated position. The bottom view
    // gets the tooltip texts, the card list and that same position.
    CardHorizontalPagerView(
        modifier = modifier,
        cards = cards,
        selectedCardPos = selectedCardPosValid,
        onCardSelectedListener = { position -> onPageChanged(position) },
        topView = {
            LockedCardView(
                cards[selectedCardPosValid].isLocked,
                onUnlockCardClicked
            )
        },
        bottomView = {
            SendCardButtonArea(
                sendToolTipVisibleState, overlayEnabled,
                toolTipText, toolTipCtaText, onSendButtonClicked, sendButtonToolTip, cards,
                selectedCardPosValid
            )
        },
        onQrToolTipDismissed = onQRTooltipDismissed,
        assetCreationLockedState
    )
}

/**
 * Draws nothing at all when buttonEnabled is false. Each color uses the state's value when
 * present. Otherwise the icon is white, and the label and the container use the black card color
 * resource.
 */
@Composable
fun SendCardButton(
    onSendButtonClicked: () -> Unit,
    sendButtonState: SendButtonState
) {
    if (sendButtonState.buttonEnabled) {
        TextButton(
            shape = RoundedCornerShape(50),
            onClick = onSendButtonClicked,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_send_back_24dp),
                    contentDescription = "Send button",
                    modifier = Modifier.padding(4.dp),
                    tint = sendButtonState.textColor?.let { Color(it) } ?: Color.White
                )
                Text(
                    text = stringResource(id = R.string.send),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                    color = sendButtonState.textColor?.let { Color(it) }
                        ?: colorResource(id = R.color.cardColorBlack),
                    style = TypographySystem.labelMedium
                )
            },
            colors = ButtonDefaults.textButtonColors(
                containerColor = sendButtonState.backgroundColor?.let { Color(it) }
                    ?: colorResource(
                        id = R.color.cardColorBlack
                    ), disabledContainerColor = Color.LightGray
            ),
            elevation = ButtonDefaults.elevatedButtonElevation()
        )
    }
}

@Composable
fun SendCardButtonPreview() {
    val state = SendButtonState("#cacaca", false)
    SendCardButton({}, state)
}

/**
 * While asset creation is locked, the description switches to the locked title and the create-card
 * button is hidden. For example, passing true shows asset_creation_locked_title with no button.
 */
@Composable
fun EmptyCardHomeScreen(assetCreationLockState: Boolean = false, onDownloadAppButtonClicked: () -> Unit = {}) {
    CardInfoStateView(
        R.drawable.address_card,
        stringResource(R.string.empty_card_title),
        stringResource(
            if(!assetCreationLockState) R.string.empty_card_description else R.string.asset_creation_locked_title
        ),
        stringResource(R.string.create_card),
        !assetCreationLockState,
        onDownloadAppButtonClicked
    )
}

/**
 * Fades the private one-argument overload in and out as isCardLocked changes. Kotlin picks that
 * overload by its argument count.
 */
@Composable
fun LockedCardView(
    isCardLocked: Boolean,
    onUnlockCardClicked: () -> Unit
) {
    AnimatedVisibility(
        isCardLocked,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LockedCardView(onUnlockCardClicked)
    }
}

/**
 * Always shows the unlock button. The bottom padding keeps the content clear of whatever is drawn
 * below it.
 */
@Composable
private fun LockedCardView(onUnlockCardClicked: () -> Unit) {
    Column(
        modifier = Modifier.padding(bottom = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardInfoStateView(
            iconRes = R.drawable.ic_locked_icon,
            titleText = stringResource(id = R.string.card_locked_title),
            subTitleText = stringResource(id = R.string.card_locked_subtitle),
            primaryButtonText = stringResource(id = R.string.unlock_with_blinq_premium),
            showButton = true,
            onPrimaryClick = onUnlockCardClicked
        )
    }

}

/**
 * Adds one item for each screen from getCardHomeScreens, in that order. An item is selected when
 * its screen equals currentScreen. The insets padding keeps the bar above the system navigation
 * bar.
 */
@Composable
fun HomeBottomNavigationView(
    onNavItemClick: (Screen) -> Unit,
    currentScreen: Screen
) {
    BottomNavigation(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        backgroundColor = Theme.colorSystem.primaryBackground
    ) {
        for (screen in getCardHomeScreens()) {
            // Icon and label both get currentScreen, so they can draw the selected item
            // differently.
            BottomNavigationItem(
                selected = currentScreen == screen,
                onClick = { onNavItemClick(screen) },
                icon = {
                    HomeNavIcon(
                        screen = screen,
                        currentScreen = currentScreen
                    )
                },
                label = {
                    HomeNavLabel(
                        screen = screen,
                        currentScreen = currentScreen
                    )
                }
            )
        }
    }
}

/**
 * Previews the locked view with a click handler that does nothing.
 */
@Preview
@Composable
fun LockedCardPreview() {
    LockedCardView({})
}

/**
 * Previews the empty state with creation unlocked, so the create button shows.
 */
@Preview
@Composable
fun EmptyCardPreview() {
    EmptyCardHomeScreen(false, {})
}
