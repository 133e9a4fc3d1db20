/*
 * Renders a generic single-choice list in which a caller-supplied layout draws each item and
 * receives the item, the current selection and the selection callback, so the selection state
 * stays with the caller. The preview keeps the chosen item in remembered state and updates it
 * through onSelected, which recomposes the list with the new selection.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stateless: this function neither stores nor compares the selection, so deciding which row looks
 * selected is left to layout. An empty list renders an empty Column.
 */
@Composable
fun <T> RadioButtonWithLayout(
    list: List<T> = listOf(),
    selected: T,
    layout: @Composable (T, T, (T) -> Unit) -> Unit,
    onSelected: (T) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { data ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                layout(
                    data,
                    selected,
                    onSelected
                )
            }

            // The 8dp gap follows every item, the last one included, so the column always ends
            // with trailing space.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0x1FFFFFFF,
    showSystemUi = true
)
@Composable
fun RadioButtonWithLayoutPreview() {
    val list = listOf(
        PaywallUIData("Annually", "$49.99", "$4.17/month", "30%"),
        PaywallUIData("Monthly", "$5.99", null, null)
    )
    // The list starts on the second entry, the monthly plan, and remember keeps the user's choice
    // across recompositions.
    var selectedObject by remember { mutableStateOf(list[1]) }


    RadioButtonWithLayout(
        list,
        selected = selectedObject,
        layout = { data, selected, onSelected ->
            PaywallUI(
                uiData = data,
                onSelected = { onSelected(data) },
                isSelected = { data == selected }
            )
       },
        onSelected = {
            selectedObject = it
        }
    )
}
