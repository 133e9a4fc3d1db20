/*
 * Draws the screen shown when there are no contacts: a full-size white box with a centred column
 * holding an icon tile, a title, a description and a share button. Text and colours come from
 * string resources and the local colour and typography systems. The only way out of the screen is
 * the button, which calls the caller's onClick.
 */
package com.calvomex.blinq.ui.compose.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * onClick defaults to a no-op so callers such as the preview can omit it; only the PrimaryButton
 * invokes it.
 */
@Composable
fun ContactEmptyState(onClick: () -> Unit = {}) {
    // The box aligns content to TopStart, but the column's own align(Alignment.Center) overrides
    // that, so the column sits in the middle of the screen on both axes.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White), contentAlignment = Alignment.TopStart,
    ) {
        // The column aligns children to Start, so each child sets align(CenterHorizontally) itself
        // to be centred; the 30dp side padding keeps wrapped text off the screen edges.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Background comes before padding, so the rounded fill covers the full 64dp tile,
            // while the padding leaves a 64 - 2×16 = 32dp content area that the 32dp icon fills
            // exactly.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(64.dp)
                    .background(
                        LocalColorSystem.current.lightNeutralBackground10,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painterResource(R.drawable.ic_contacts_black_24dp),
                    "Contact Icon",
                    Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    tint = LocalColorSystem.current.lightNeutral70Secondary
                )
            }
            // Vertical rhythm is 32dp between tile and title, 8dp between title and description,
            // and 32dp before the button.
            Spacer(Modifier.height(32.dp))
            Text(
                stringResource(R.string.empty_contacts_title),
                Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = LocalTypographySystem.current.headingExtraSmall
            )
            Spacer(Modifier.height(8.dp))
            // The description copies paragraphMedium with only the colour changed, using the same
            // secondary neutral that tints the icon.
            Text(
                stringResource(R.string.empty_contacts_description),
                Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = LocalTypographySystem.current.paragraphMedium.copy(
                    color = LocalColorSystem.current.lightNeutral70Secondary
                ),
            )
            Spacer(Modifier.height(32.dp))
            PrimaryButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.btn_share_my_card),
                icon = R.drawable.ic_contact_share_24,
                onClick = onClick)
        }
    }
}

/**
 * The preview relies on the default no-op onClick.
 */
@Preview(showBackground = true)
@Composable
private fun ContactEmptyStatePreview() {
    ContactEmptyState()
}
