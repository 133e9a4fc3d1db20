/*
 * Shows a full-size placeholder with a centred title and a brand-coloured button that opens
 * IntroActivity when tapped. Both strings come from the caller, and colours come from app
 * resources.
 */
package com.calvomex.blinq.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceModifier
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R

@Composable
fun DisplayEmptyWidget(titleText: String, buttonText: String) {
    // Fills the whole widget area and centres its children on both axes, so the text and button
    // sit in the middle at any widget size.
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(R.color.widgetBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = titleText,
            modifier = GlanceModifier.padding(8.dp),
            style = TextStyle(
                color = ColorProvider(R.color.widgetTextColor),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
        // Tapping starts IntroActivity with no action parameters. The white label is set both in
        // the text style and as contentColor, so the label stays white whichever of the two Glance
        // applies.
        Button(
            text = buttonText,
            onClick = actionStartActivity<IntroActivity>(),
            style = TextStyle(
                color = ColorProvider(R.color.white),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            ),
            modifier = GlanceModifier.wrapContentSize()
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .cornerRadius(2.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorProvider(R.color.buttonBrandBackground),
                contentColor = ColorProvider(R.color.white)
            )
        )
    }
}
