/*
 * Builds a Compose toolbar for the home screen with a title, a menu button at the start and
 * optional add and edit buttons at the end. The caller chooses which end buttons appear through
 * visibleButtons and whether the edit tooltip shows through displayedTooltips. Every button
 * reports a press through one onClick callback that takes a ToolbarButton value. The preview
 * functions render several button sets.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.ToolbarComponent
import com.calvomex.blinq.ui.compose.ToolTip
import com.calvomex.blinq.ui.compose.ToolTipAnchor
import com.calvomex.blinq.ui.compose.ToolTipState
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

import timber.log.Timber

@Composable
fun HomeScreenToolbar(
    title: String = stringResource(id = R.string.default_card_title),
    visibleButtons: List<ToolbarButton> = emptyList(),
    displayedTooltips: List<ToolbarButton> = emptyList(),
    onDismissTooltip: (ToolbarButton) -> Unit = {},
    onClick: (ToolbarButton) -> Unit,
) {
    ToolbarComponent(
        titleSlot = { ToolbarTitle(title = title, onClick = {}) },
        startSlot = { ToolbarNavButton(onClick = { onClick(ToolbarButton.HAMBURGER_MENU) }) },
        endSlot = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The order of these checks fixes the on-screen order, so visibleButtons = [EDIT,
                // ADD] still shows add first and then edit.
                if (visibleButtons.contains(ToolbarButton.ADD)) {
                    AddButton(onClick)
                }

                if (visibleButtons.contains(ToolbarButton.EDIT)) {
                    // The tooltip state comes only from displayedTooltips, because this function
                    // keeps no state of its own. After onDismissTooltip receives EDIT, the caller
                    // must drop EDIT from that list for the tooltip to stay closed.
                    ToolTip(
                        toolTipText = stringResource(id = R.string.tooltip_edit_butotn),
                        toolTipState = if (displayedTooltips.contains(ToolbarButton.EDIT))
                            ToolTipState.SHOW else ToolTipState.CLOSE,
                        toolTipAnchor = ToolTipAnchor.BOTTOM,
                        onDismiss = { onDismissTooltip.invoke(ToolbarButton.EDIT) },
                    ) {
                        EditButton(onClick)
                    }
                }
            }
        }
    )
}

@Composable
fun ToolbarTitle(
    title: String = stringResource(id = R.string.default_card_title),
    onClick: (ToolbarButton) -> Unit,
) {
    // The typography is read from the composition local, so the title follows whatever theme
    // provides LocalTypographySystem.
    val typography = localTypographySystem.current
    // One line with an ellipsis means a long title, like the one in the long-title previews, is
    // cut off instead of wrapping.
    Text(
        text = title,
        style = typography.headingExtraSmall,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun ToolbarNavButton(onClick: (ToolbarButton) -> Unit) {
    IconButton(
        onClick = { onClick(ToolbarButton.HAMBURGER_MENU) },
        content = { BlinqIcon(id = R.drawable.ic_menu) }
    )
}

@Composable
private fun AddButton(onClick: (ToolbarButton) -> Unit) {
    IconButton(
        onClick = { onClick(ToolbarButton.ADD) },
        content = { BlinqIcon(R.drawable.ic_add_content_button) }
    )
}

@Composable
private fun EditButton(onClick: (ToolbarButton) -> Unit) {
    IconButton(
        onClick = { onClick(ToolbarButton.EDIT) },
        content = { BlinqIcon(id = R.drawable.ic_edit) }
    )
}

@BlinqPreview
@Composable
fun PreviewHomeScreenToolbar() {
    // The trailing lambda becomes onClick, and every other parameter keeps its default, so this
    // shows the default title and no end buttons.
    HomeScreenToolbar() {}
}

@BlinqPreview
@Composable
fun ToolbarPreview() {
    HomeScreenToolbar(
        onClick = { Timber.tag("Toolbar").e("Clicked%s", it.name) }
    )
}

@BlinqPreview
@Composable
fun ToolbarPreviewLongTitle() {
    HomeScreenToolbar(
        title = "Very  longgggggggggggggggggggg ",
        onClick = { Timber.tag("Toolbar").e("Clicked%s", it.name) }
    )
}

@BlinqPreview
@Composable
fun ToolbarPreviewAssetCreationAddLock() {
    HomeScreenToolbar(
        title = "Very  longgggggggggggggggggggg",
        visibleButtons = arrayListOf(ToolbarButton.ADD),
        onClick = { Timber.tag("Toolbar").e("Clicked%s", it.name) }
    )
}

@BlinqPreview
@Composable
fun ToolbarPreviewAssetCreationEditLock() {
    HomeScreenToolbar(
        visibleButtons = arrayListOf(ToolbarButton.EDIT),
        onClick = { Timber.tag("Toolbar").e("Clicked%s", it.name) }
    )
}

@BlinqPreview
@Composable
fun ToolbarPreviewAssetCreationLock() {
    // Both end buttons are listed here, and the edit tooltip stays closed because
    // displayedTooltips is left empty.
    HomeScreenToolbar(
        visibleButtons = arrayListOf(ToolbarButton.EDIT, ToolbarButton.ADD),
        onClick = { Timber.tag("Toolbar").e("Clicked%s", it.name) }
    )
}
