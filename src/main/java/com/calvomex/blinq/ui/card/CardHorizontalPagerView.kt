/*
 * Shows a list of cards in a horizontal pager, each drawn by CardView, blurred when locked and,
 * when it has a QR code, wrapped in a QR tooltip. A single PagerState drives the pager and the
 * indicator row at the bottom, and two effects keep the pager page and the caller's
 * selectedCardPos in step in both directions. The indicator row draws dots only for more than one
 * page, then the caller's action content. Two previews render the indicator row and a plain
 * button.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.compose.ToolTip
import com.calvomex.blinq.ui.compose.ToolTipAnchor
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.uis.card.CardUiState
import com.calvomex.blinq.uis.card.CardView
import com.tbuonomo.viewpagerdotsindicator.compose.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.compose.model.DotGraphic
import com.tbuonomo.viewpagerdotsindicator.compose.type.ShiftIndicatorType
import kotlinx.coroutines.flow.collectLatest

/**
 * CardView shown in a Pager and displays a Indicator for each card
 *
 * @param cards the cards to be shown
 * @param currentPos the current showing card in view
 * @param onPageChanged callback triggered when swiped to next/prev
 * @param actionContent the content row containing action buttons like Scan QR Code or NFC Tapping Icon
 */
@Composable
fun CardHorizontalPagerView(
    modifier: Modifier = Modifier,
    cards: List<CardUiState>,
    selectedCardPos: Int,
    onCardSelectedListener: (Int) -> Unit,
    topView: @Composable () -> Unit = {},
    bottomView: @Composable () -> Unit = {},
    onQrToolTipDismissed: () -> Unit = {},
    showQRToolTip: Boolean = false
) {
    // The pageCount lambda reads cards.size each time it is asked, so the count follows a new
    // list. initialPage is used only when the state is first created, so later changes to
    // selectedCardPos go through the second effect instead.
    val pagerState = rememberPagerState(initialPage = selectedCardPos, pageCount = { cards.size })

    LaunchedEffect(pagerState) {
        // collectLatest reports each settled currentPage to the caller, including the initial page
        // once on start, so a caller echoing it back into selectedCardPos sees no change.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            onCardSelectedListener(page)
        }
    }

    // Keeps the pager in step with selectedCardPos from the caller; the equality check skips a scroll
    // when the change came from a swipe that onPageChanged already reported back.
    LaunchedEffect(key1 = selectedCardPos, pagerState) {
        // Example: the caller sets selectedCardPos to 2 while page 0 shows. The pager jumps to 2
        // without animation, the first effect reports 2 back, and the caller already holds 2, so
        // nothing scrolls again.
        val currentPage = pagerState.currentPage
        if (currentPage != selectedCardPos) pagerState.scrollToPage(selectedCardPos)
    }

    // The Box aligns its children to the bottom centre, so the indicator row sits over the lower
    // edge of the pager. The caller's modifier goes to the pager, not to this Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("CardHorizontalPagerView"),
        contentAlignment = Alignment.BottomCenter
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier.fillMaxHeight()
        ) { pos ->
            val card = cards[pos]
            // A locked card gets a 5.dp blur, and any other card gets 0.dp, which leaves it sharp.
            CardView(
                cardUiState = card,
                modifier = Modifier
                    .background(LocalColorSystem.current.primaryBackground)
                    .fillMaxSize()
                    .blur(if (card.isLocked) 5.dp else 0.dp),
            ) {
                // Only cards with a qrCode get the tooltip. Its state is remembered per page, so
                // each page that shows a QR code keeps its own copy.
                card.qrCode?.let { qrCode ->
                    val toolTipState = remember { mutableStateOf(ToolTipState.CLOSE) }
                    // toolTipState is written only here, so the tooltip opens and closes only when
                    // showQRToolTip changes. The dismiss callbacks below do not change it
                    // directly.
                    LaunchedEffect(showQRToolTip) {
                        toolTipState.value =
                            if (showQRToolTip) ToolTipState.SHOW else ToolTipState.CLOSE
                    }
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Tapping away and pressing the dismiss button both call the same
                        // onQrToolTipDismissed.
                        ToolTip(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            enableShadow = true,
                            titleText = stringResource(id = R.string.nfc_qr_tool_tip),
                            dismissButtonText = stringResource(id = R.string.nfc_qr_tooltip_button),
                            toolTipState = toolTipState.value,
                            toolTipAnchor = ToolTipAnchor.BOTTOM,
                            onDismiss = onQrToolTipDismissed,
                            onDismissButtonCallback = onQrToolTipDismissed
                        ) {
                            QrCodeView(qrSectionUiState = qrCode, padding = 8.dp)
                        }
                    }
                }
            }
        }

        // topView is drawn after the pager, so it sits on top of it. It also follows the Box's
        // bottom-centre alignment unless it sets its own.
        topView()
        // The offset fraction is passed as a lambda, so it is read from the pager state when
        // called rather than captured once at this composition. The dots use the same listener as
        // the pager's effect.
        IndicatorWithActionButtonRow(
            pagerState = pagerState,
            actionContent = bottomView,
            onPageChanged = onCardSelectedListener
        ) { pagerState.currentPageOffsetFraction }
    }
}

@Composable
private fun IndicatorWithActionButtonRow(
    pagerState: PagerState,
    actionContent: @Composable () -> Unit = {},
    onPageChanged: (Int) -> Unit,
    currentPageOffsetFraction: () -> Float
) {
    // The gradient fades from transparent at the top of the row to white at its bottom, so the row
    // blends into the card above it.
    Row(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.White
                    ),
                    startY = 0.8f
                )
            )
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With one page, or none, a Spacer of the same half width takes the dots' place, so
        // actionContent stays in the same spot.
        if (pagerState.pageCount > 1) {
            DotsIndicator(
                pagerState.pageCount,
                Modifier.fillMaxWidth(0.5f),
                6.dp,
                ShiftIndicatorType(
                    DotGraphic(
                        14.dp,
                        colorResource(id = R.color.cardColorBlack)
                    )
                ),
                pagerState.currentPage,
                currentPageOffsetFraction,
                onPageChanged
            )
        } else {
            Spacer(modifier = Modifier.fillMaxWidth(0.5f))
        }
        actionContent()
    }
}

@Preview
@Composable
fun IndicatorWithSendButtonRowPreview() {
    // Preview with two pages and a fixed offset fraction of 0.5, which draws the indicator halfway
    // between the dots.
    IndicatorWithActionButtonRow(
        pagerState = rememberPagerState(pageCount = { 2 }),
        actionContent = {},
        onPageChanged = {}
    ) {
        0.5F
    }
}

@Preview
@Composable
fun PreviewButton() {
    // Preview of a full-width white button with 6.dp padding and no content.
    Button(
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        contentPadding = PaddingValues(6.dp)
    ) {}
}
