/*
 * Shows an info state: a tinted icon, a title and a centered subtitle in the middle of a padded
 * white panel, with an optional primary button below. The inner column is weighted. When the
 * caller gives a bounded height, it takes all the space left after the 32dp gap and the button.
 * This centers its content and keeps the button at the bottom. Colors and text styles come from
 * the theme composition locals.
 */
package com.calvomex.blinq.screen.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

/**
 * When showButton is false the button is dropped, but primaryButtonText must still be passed.
 * onPrimaryClick defaults to a no-op.
 */
@Composable
fun CardInfoStateView(
    @DrawableRes iconRes: Int,
    titleText: String,
    subTitleText: String,
    primaryButtonText: String,
    showButton: Boolean = true,
    onPrimaryClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(24.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint paints the whole drawable in one neutral color. The content description is
            // always the fixed word Icon.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "Icon",
                modifier = Modifier.size(80.dp, 80.dp),
                tint = localColorSystem.current.lightNeutral20
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = titleText,
                style = localTypographySystem.current.headingExtraSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = subTitleText,
                style = localTypographySystem.current.paragraphMedium.copy(
                    color = localColorSystem.current.lightNeutral60
                ),
                textAlign = TextAlign.Center
            )
        }

        // This gap stays even when the button is hidden, so the centered block then ends 32dp
        // above the bottom padding.
        Spacer(modifier = Modifier.height(32.dp))

        if (showButton) {
            PrimaryButton(
                text = primaryButtonText,
                modifier = Modifier,
                onClick = { onPrimaryClick() },
            )
        }
    }
}

/**
 * Uses the default showButton, so the button is shown and clicking it does nothing.
 */
@Preview
@Composable
private fun CardInfoStateViewPreview() {
    CardInfoStateView(
        iconRes = R.drawable.ic_header_logo_placeholder,
        titleText = "Title",
        subTitleText = "Ready to build connections?\nAdd a card and get started.",
        primaryButtonText = "Create card"
    )
}
