/*
 * Shows tooltip bubbles in two forms. The first draws a bubble beside the wrapped content, placed
 * by AnchorPosition on the side the anchor names. The second puts a bubble with a primary button,
 * and the extra actions below it, in the middle of the screen, inside either a Dialog or a Popup.
 * Both forms draw the bubble with ToolTipBubble, a white rounded Surface with text and an optional
 * right-aligned button. Nothing is kept between recompositions: the tooltip shows or hides
 * according to the ToolTipState passed on each call.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * A tooltip bubble beside [content], on the side [toolTipAnchor] names, while [toolTipState] is SHOW.
 */
@Composable
fun ToolTip(
    modifier: Modifier = Modifier,
    enableShadow: Boolean = false,
    titleText: String? = null,
    toolTipText: String? = null,
    dismissButtonText: String? = null,
    toolTipState: ToolTipState,
    toolTipAnchor: ToolTipAnchor,
    onDismiss: () -> Unit = {},
    onDismissButtonCallback: () -> Unit = onDismiss,
    content: @Composable () -> Unit,
) {
    // The Popup is a child of this Box, so the anchorBounds that AnchorPosition receives are the
    // Box's bounds, and those follow the size of the content it wraps.
    Box(modifier) {
        content()
        if (toolTipState == ToolTipState.SHOW) {
            // A dismiss request from the popup calls onDismiss. The bubble's button calls
            // onDismissButtonCallback instead, which defaults to onDismiss.
            Popup(popupPositionProvider = AnchorPosition(toolTipAnchor), onDismissRequest = onDismiss) {
                // Nulls are dropped before joining. A title of "Tip" with null text gives "Tip",
                // and if both are null the bubble still shows with an empty string.
                ToolTipBubble(listOfNotNull(titleText, toolTipText).joinToString("\n"), dismissButtonText, enableShadow, onDismissButtonCallback)
            }
        }
    }
}

/**
 * A tooltip over the screen, dimmed when [isEnabledOverlay], with a primary button and [extraActions] below.
 */
@Composable
fun ToolTip(
    isEnabledOverlay: Boolean,
    dismissOnClickOutside: Boolean,
    tooltipText: String,
    buttonText: String,
    onDismiss: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    tooltipState: ToolTipState,
    extraActions: @Composable () -> Unit = {},
) {
    // The anchored actions (e.g. the Send button) stay when the tooltip is closed
    if (tooltipState != ToolTipState.SHOW) return extraActions()
    // The bubble and extraActions are built once as a lambda, so the same content goes to either
    // the Dialog or the Popup. The shadow is always on here.
    val body = @Composable {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ToolTipBubble(tooltipText, buttonText, true, onPrimaryButtonClicked)
            extraActions()
        }
    }
    // isEnabledOverlay chooses a Dialog, which sits over the whole window, or a centred Popup that
    // does not. Both honour dismissOnClickOutside and call onDismiss.
    if (isEnabledOverlay) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside), content = body)
    } else {
        Popup(alignment = Alignment.Center, onDismissRequest = onDismiss, properties = PopupProperties(dismissOnClickOutside = dismissOnClickOutside), content = body)
    }
}

@Composable
private fun ToolTipBubble(text: String, buttonText: String?, enableShadow: Boolean, onButtonClick: () -> Unit) {
    // The width is capped at 280dp, so long text wraps instead of widening the bubble. Elevation
    // is 8dp only when a shadow is asked for.
    Surface(
        modifier = Modifier.padding(8.dp).widthIn(max = 280.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        elevation = if (enableShadow) 8.dp else 0.dp
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(text)
            // The button appears only when buttonText is non-null. It is aligned to the end of the
            // column.
            if (buttonText != null) TextButton(onClick = onButtonClick, modifier = Modifier.align(Alignment.End)) { Text(buttonText) }
        }
    }
}

/** Centres the bubble on the anchor's side of the content. */
private class AnchorPosition(private val anchor: ToolTipAnchor) : PopupPositionProvider {
    /**
     * Example: with anchor bounds left 100, top 200, right 300, bottom 260 and a 120x40 popup,
     * centreX = 200 - 60 = 140 and centreY = 230 - 20 = 210. So TOP gives (140, 160), BOTTOM gives
     * (140, 260), LEFT gives (-20, 210) and RIGHT gives (300, 210). windowSize and layoutDirection
     * are not read.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val centreX = anchorBounds.center.x - popupContentSize.width / 2
        val centreY = anchorBounds.center.y - popupContentSize.height / 2
        return when (anchor) {
            ToolTipAnchor.TOP -> IntOffset(centreX, anchorBounds.top - popupContentSize.height)
            ToolTipAnchor.BOTTOM -> IntOffset(centreX, anchorBounds.bottom)
            ToolTipAnchor.LEFT -> IntOffset(anchorBounds.left - popupContentSize.width, centreY)
            ToolTipAnchor.RIGHT -> IntOffset(anchorBounds.right, centreY)
        }
    }
}
