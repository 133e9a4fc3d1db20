/*
 * Renders one paywall package as a rounded, bordered card. The card shows the package name, its
 * price, an optional monthly price and an optional trailing radio button. When the package has a
 * saving percentage, a chip overlaps the card's top edge. The card works out whether it is
 * selected by comparing its package with the current selection. Tapping the card or the radio
 * button calls the same callback, so the caller owns the selected state and must pass the new
 * selection back for the card to recompose. The border, the radio colours and the chip background
 * all follow that one selection flag.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ChipDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.screen.paywall.PayWallV2VM
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * Material's Chip is marked experimental, so the opt-in is needed to use it below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayWallRadioButtonRectangleLayout(
    radioOptions: PayWallV2VM.PaywallPackageDataUiModel,
    selectedOption: PayWallV2VM.PaywallPackageDataUiModel,
    onOptionSelected: (PayWallV2VM.PaywallPackageDataUiModel) -> Unit,
    showRadioButton: Boolean = true
) {
    // Uses ==, so whether two packages count as the same card depends on the model's equals; two
    // options that compare equal would both render as selected.
    val isSelected = radioOptions== selectedOption
    // Remembered so the same source survives recomposition; it is paired with indication = null
    // below, so tapping the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A null or empty string both mean no discount. A value such as "20%" turns on the top padding
    // and the chip.
    val hasDiscount = !radioOptions.percentageSaving.isNullOrEmpty()
    // Also used as the chip's background, so the chip always matches the card's border.
    val borderColor = if (isSelected) LocalColorSystem.current.lightPrimary100 else LocalColorSystem.current.neutral400

    Box(
        modifier = Modifier
    ) {

        // The 24dp top inset is only applied when the chip is shown. It leaves room for the chip,
        // which is aligned to the outer Box's top centre, so the chip straddles the card's top
        // edge instead of covering its text.
        Box(
            modifier = Modifier.padding(top = if (hasDiscount) 24.dp else 0.dp),
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The whole card selects the package, not just the radio button, which
                        // calls the same callback.
                        onOptionSelected(radioOptions)
                    }
                    .background(
                        color = LocalColorSystem.current.primaryBackground,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .border(
                        width = 2.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Both columns get weight 1f, so with the radio button shown the text takes
                    // half the row. With it hidden, the text column takes the full width.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {

                        Text(
                            text = radioOptions.packageName,
                            color = LocalColorSystem.current.neutral700,
                            style = LocalTypographySystem.current.labelSmall,
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            Text(
                                text = radioOptions.price,
                                color = LocalColorSystem.current.primaryButtonColor,
                                style = LocalTypographySystem.current.labelMedium,
                            )

                            // Shown only when the value is neither null nor empty; the start
                            // padding separates it from the main price.
                            radioOptions.monthlyConvertedPrice?.let {
                                if (it.isNotEmpty()){
                                    Text(
                                        modifier = Modifier.padding(start = 8.dp),
                                        text = it,
                                        color = LocalColorSystem.current.neutral800,
                                        style = LocalTypographySystem.current.paragraphExtraSmall
                                    )
                                }
                            }
                        }
                    }

                    // When this is false, the border colour is the only sign of selection.
                    if (showRadioButton) {

                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.End
                        ) {

                            RadioButton(
                                selected = isSelected,
                                onClick = {
                                    onOptionSelected(radioOptions)
                                },
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = LocalColorSystem.current.lightPrimary100,
                                    unselectedColor = LocalColorSystem.current.neutral400
                                )
                            )

                        }
                    }

                }
            }

        }

        if (hasDiscount) {

            // Declared after the card inside the same Box, so it is drawn on top of the card's
            // border.
            Chip(
                onClick = {

                },
                modifier = Modifier
                    .align(Alignment.TopCenter),
                colors = ChipDefaults.chipColors(
                    backgroundColor = borderColor,
                    contentColor = LocalColorSystem.current.primaryBackground,
                )
            ) {
                // The label is "Save " followed by percentageSaving exactly as given, e.g. "30%"
                // gives "Save 30%".
                Text(
                    text = "Save ${radioOptions.percentageSaving}",
                    color = LocalColorSystem.current.primaryBackground,
                    style = LocalTypographySystem.current.labelMedium
                )
            }
        }
    }
}
