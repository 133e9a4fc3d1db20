/*
 * Renders the paywall's package picker: a row of tabs, one per package, followed by a radio-style
 * card for the package that is currently selected. The caller owns the selection: a tab tap only
 * reports the tapped package through onSelected, and the highlight moves once the caller passes
 * that package back as selectedOption. The selected index drives both the tab states and the
 * position of the rounded indicator drawn by RoundedIndicator.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.calvomex.blinq.ui.common.PayWallRadioButtonRectangleLayout
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

@Composable
fun TabBarWithSubscriptionTabs(
    tabsOptionList: List<PayWallV2VM.PaywallPackageDataUiModel> = emptyList(),
    selectedOption: PayWallV2VM.PaywallPackageDataUiModel,
    onSelected: (PayWallV2VM.PaywallPackageDataUiModel) -> Unit
) {
    // indexOf compares by equals, so selectedOption is expected to equal one list element; this
    // index both marks the selected tab and picks the indicator's slot.
    val selectedOptionIndex = tabsOptionList.indexOf(element = selectedOption)

    // Theme colours are read once per composition and shared by the container, the content and the
    // indicator lambda below.
    val colorTabRowContainer = localColorSystem.current.backgroundTertiary
    val colorTabRowContent = localColorSystem.current.contentContentSecondary
    val colorTabRowIndicator = localColorSystem.current.primaryBackground

    // The 10dp clip rounds the row's corners, and the indicator's 8dp corners sit inside it.
    TabRow(
        selectedTabIndex = selectedOptionIndex,
        modifier = Modifier
            .clip(shape = RoundedCornerShape(10.dp))
            .border(0.dp, color = Color.Transparent, RoundedCornerShape(10.dp)),
        containerColor = colorTabRowContainer,
        contentColor = colorTabRowContent,
        indicator = { tabPositions ->
            RoundedIndicator(
                color = colorTabRowIndicator,
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedOptionIndex])
            )
        },
        divider = {
            /**
             * Explicitly set divider to Empty,
             * otherwise the default divider line is drawn
             */
        }
    ) {
        // Only the index is used; onClick hands the element back unchanged, so the selection only
        // changes when the caller updates selectedOption.
        tabsOptionList.forEachIndexed { index, _ ->
            Tab(
                modifier = Modifier
                    .padding(16.dp)
                    .zIndex(1f),
                selected = selectedOptionIndex == index,
                onClick = {
                    onSelected(tabsOptionList[index])
                },
                interactionSource = DisabledInteractionSource()
            ) {
                // Render tab item
                Text(
                    text = tabsOptionList[index].packageName,
                    style = localTypographySystem.current.labelSmall
                )
            }
        }
    }

    // The 24dp gap is added only when the selected package has no percentageSaving value.
    if (selectedOption.percentageSaving == null) {
        Spacer(modifier = Modifier.height(24.dp))
    }

    // The card gets the selected package as both its option and its selection, and its callback
    // forwards straight to onSelected.
    PayWallRadioButtonRectangleLayout(
        radioOptions = selectedOption,
        selectedOption = selectedOption,
        onOptionSelected = onSelected
    )
}

@Composable
fun RoundedIndicator(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // tabIndicatorOffset sizes this box to the selected tab's slot; the 4dp padding insets the
    // fill so it shows as a pill inside the tab.
    Box(
        modifier = modifier
            .padding(4.dp)
            .fillMaxSize()
            .background(color = color, RoundedCornerShape(8.dp)),
    )
}
