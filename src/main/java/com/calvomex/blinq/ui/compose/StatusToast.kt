/*
 * Draws a pill-shaped black card with a status icon beside white text. StatusToast lays out the
 * card and row and passes the status to StatusIcon. StatusIcon shows a spinner for LOADING and a
 * check or cross image otherwise, and IndeterminateCircularIndicator supplies that spinner. The
 * preview stacks one toast per status in a column.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.theme.LocalTypographySystem

@Preview(showBackground = true)
@Composable
fun StatusToastPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        StatusToast(ToastStatus.SUCCESS, "Exported Contacts")
        Spacer(modifier = Modifier.width(10.dp))
        StatusToast(ToastStatus.LOADING, "Exporting Contacts")
        Spacer(modifier = Modifier.width(10.dp))
        StatusToast(ToastStatus.ERROR, "Failed to Export Contacts")
    }
}

@Composable
fun StatusToast(status: ToastStatus, text: String) {
    // Keyed on text, so a new text argument rebuilds the state; it is only read, so it always
    // matches the current text.
    val myText by remember(text) { mutableStateOf(text) }
    Card(
        shape = RoundedCornerShape(50),
        backgroundColor = Color.Black,
        elevation = 8.dp
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // CenterVertically overrides the row's Top alignment for the icon alone, so the 24dp
            // icon sits centred against the text.
            StatusIcon(status, Modifier.size(24.dp).align(Alignment.CenterVertically))
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = myText,
                style = LocalTypographySystem.current.paragraphSmall.copy(
                    color = Color.White
                )
            )
        }
    }
}

@Composable
fun StatusIcon(status: ToastStatus, modifier: Modifier = Modifier) {
    // Each of the three ToastStatus values maps to one icon, and all share the caller's modifier
    // so size and alignment apply alike.
    when (status) {
        ToastStatus.LOADING -> IndeterminateCircularIndicator(modifier)
        ToastStatus.SUCCESS -> Image(
            painter = painterResource(R.drawable.ic_successful_check),
            contentDescription = "Success Toast State",
            modifier = modifier
        )

        ToastStatus.ERROR -> Image(
            painter = painterResource(R.drawable.ic_unsuccessful_cross),
            contentDescription = "Error Toast State",
            modifier = modifier
        )
    }
}

@Composable
fun IndeterminateCircularIndicator(modifier: Modifier = Modifier) {
    // Starts true and nothing here sets it, so the spinner draws on every composition.
    var state by remember { mutableStateOf(true) }
    if (state) {
        // Positional arguments give a black 2dp arc over a white track, which keeps it visible on
        // the black card.
        CircularProgressIndicator(modifier, Color.Black, 2.dp, Color.White)
    }
}
