package com.calvomex.blinq.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * One plan row of the paywall radio group: a radio button, the plan's name and price, and the
 * discount texts when the plan has them. A tap anywhere on the row selects it.
 */
@Composable
fun PaywallUI(uiData: PaywallUIData, onSelected: () -> Unit, isSelected: () -> Boolean) {
    // Both the row and the radio button call onSelected, so a tap anywhere selects the plan.
    // isSelected is read once per composition.
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelected), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected(), onClick = onSelected)
        Column(Modifier.weight(1f)) {
            Text(uiData.planName, style = LocalTypographySystem.current.labelMedium)
            // Null parts are dropped before joining with two spaces. For example, price "$9.99"
            // with no discount shows "$9.99". If both are null, the line is empty.
            Text(listOfNotNull(uiData.planPrice, uiData.planDiscount).joinToString("  "), style = LocalTypographySystem.current.paragraphSmall)
        }
        // Shown only when present. The weighted column pushes it to the row's end.
        uiData.discountPercentage?.let { Text(it, style = LocalTypographySystem.current.labelSmall) }
    }
}
