/*
 * Draws the QR code part of the card editor as one vertical column. It shows a title, a bordered
 * box with the QR code drawn from the given state, a switch row for adding a logo, and, while the
 * logo is on, buttons to change, replace and sometimes remove it. All data comes in through
 * EditCardViewModel.QrSectionUiState, and user actions leave only through the callback lambdas. So
 * nothing changes on screen until the caller recomposes with a new state. PremiumSwitchSection
 * lays out the logo switch row, and a preview function builds a sample state.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvomex.blinq.R
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.ui.card.QrCodeView

/**
 * Every callback defaults to doing nothing, except onLogoToggle, whose default returns true. Its
 * Boolean result is passed unchanged to MyMaterialSwitch through PremiumSwitchSection.
 */
@Composable
fun QRCodeSection(
    qrSectionUiState: EditCardViewModel.QrSectionUiState,
    onChangeLogoClick: () -> Unit = {},
    onLogoToggle: (checked: Boolean) -> Boolean = { true },
    onReplaceLogoClick: () -> Unit = {},
    onRemoveLogoClick: () -> Unit = {},
) {
    // The column fills the whole space it gets and paints it white. The 16.dp side padding applies
    // to every child, so the full-width QR box and buttons stop 16.dp short of each edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.white))
            .padding(horizontal = 16.dp, vertical = 32.dp),
    ) {
        Text(
            stringResource(R.string.qr_code_section_title),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.SemiBold)),
        )

        Spacer(modifier = Modifier.height(32.dp))
        // The box has a fixed height of 260.dp. Alignment.Center keeps the QR code centred in it
        // whatever width the screen gives.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .border(
                    0.5.dp,
                    colorResource(R.color.googleLightGray),
                    RoundedCornerShape(5),
                ),
            contentAlignment = Alignment.Center,
        ) {
            QrCodeView(qrSectionUiState, 195.dp, 0.dp)
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The switch is fully controlled: its checked value is isLogoinQrOn from the state, not
        // local memory. A tap only reaches onLogoToggle, and the switch flips once the caller
        // sends a state with the new value.
        PremiumSwitchSection(
            stringResource(R.string.qr_code_section_add_logo),
            stringResource(R.string.qr_code_section_add_logo_description),
            qrSectionUiState.isPremium,
            onLogoToggle,
            qrSectionUiState.isLogoinQrOn,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The logo buttons exist only while the logo is on. When they appear, the 8.dp spacer
        // above plus this 32.dp spacer put 40.dp between the switch and the first button.
        if(qrSectionUiState.isLogoinQrOn) {
            Spacer(modifier = Modifier.height(32.dp))
            // Only this button uses fillMaxWidth, so it spans the padded width while the text
            // buttons below wrap their labels and stay centred.
            OutlinedButton(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                onClick = onChangeLogoClick,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white)),
                content = {
                    Text(
                        stringResource(R.string.qr_code_section_change_logo),
                        color = colorResource(R.color.blinqColor),
                        fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically),
                    )
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
            TextButton(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                onClick = onReplaceLogoClick,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white)),
                content = {
                    Text(
                        stringResource(R.string.qr_code_section_replace_logo),
                        color = colorResource(R.color.blinqColor),
                        fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
                        fontSize = 14.sp,
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    )
                },
            )
            // Remove needs two conditions: isLogoinQrOn and shouldShowRemoveLogo. If the logo is
            // on but shouldShowRemoveLogo is false, only change and replace are shown.
            if (qrSectionUiState.shouldShowRemoveLogo) {
                Spacer(modifier = Modifier.height(12.dp))
                TextButton(
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    onClick = onRemoveLogoClick,
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white)),
                    content = {
                        Text(
                            stringResource(R.string.qr_code_section_remove_logo),
                            color = colorResource(R.color.blinqColor),
                            fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
                            fontSize = 14.sp,
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Lays out a title with a badge and a description on the left and the switch on the right. It
 * keeps no state, so checked and the callback pass straight through from QRCodeSection.
 */
@Composable
private fun PremiumSwitchSection(title: String, description: String, premium: Boolean, onCheckedChange: ((checked: Boolean) -> Boolean), checked: Boolean) {
    Row {
        // weight(1f) gives the text column all the width the switch leaves over. Long titles or
        // descriptions then wrap instead of pushing the switch off the right edge.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
        ) {
            Row {
                Text(
                    title,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
                    textAlign = TextAlign.Start,
                    lineHeight = 4.sp,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The badge gets the negation of premium, so a state with isPremium = true passes
                // false here.
                PremiumBadgeCompose(!premium)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                description,
                color = colorResource(R.color.lightInqColor),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inq_light, FontWeight.Thin)),
                lineHeight = 18.sp,
            )
        }
        MyMaterialSwitch(
            onCheckedChange = onCheckedChange,
            checked = checked,
        )
    }
}

/**
 * Builds a sample state with premium and the logo on, so the change and replace buttons render.
 * shouldShowRemoveLogo is not set here, and every callback keeps its default.
 */
@Composable
private fun QRCodeSectionPreview() {
    QRCodeSection(
        qrSectionUiState = EditCardViewModel.QrSectionUiState(
            isPremium = true,
            qrlink = "https://www.google.com",
            isLogoinQrOn = true
        )
    )
}
