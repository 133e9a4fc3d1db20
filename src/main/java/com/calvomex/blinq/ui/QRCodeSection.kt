/*
 * Builds the QR code part of the card editor as one white, padded column: a title, a 260 dp
 * bordered box holding QrCodeView, then a row with the "add logo" label, a premium badge and its
 * description on the left and a switch on the right. Every value shown comes from the
 * QrSectionUiState passed in, and the switch reports toggles back through onCheckedChange.
 * AndroidSwitch brings a View-based SwitchMaterial into Compose, so the toggle's state moves both
 * ways: state into the view on each recomposition, and user taps out to the caller.
 */
package com.calvomex.blinq.ui

import android.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.editCard.EditCardViewModel.QrSectionUiState
import com.calvomex.blinq.ui.card.QrCodeView
import com.calvomex.blinq.ui.compose.PremiumBadgeCompose

/**
 * The default onCheckedChange returns true, so without a caller-supplied handler every user toggle
 * is accepted as is.
 */
@Composable
fun QRCodeSection(
    qrSectionUiState: QrSectionUiState,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Boolean = {
        true
    },
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.white))
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Text(
            text = stringResource(R.string.qr_code_section_title),
            fontSize = 20.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.inq_demi_bold,
                    FontWeight.SemiBold
                )
            ),
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Fixed height with centred content, so the QR box keeps the same size whatever QrCodeView
        // draws inside it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .border(
                    .5.dp,
                    colorResource(id = R.color.googleLightGray),
                    RoundedCornerShape(5)
                )
        ) {
            // Receives the whole UI state rather than only the link, so the view reads what it
            // needs from that state itself.
            QrCodeView(qrSectionUiState)
        }
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1 lets the text column take all width left after the switch, which
            // keeps the switch at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    Text(
                        text = stringResource(R.string.qr_code_section_add_logo),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inq_demi_bold,
                                FontWeight.Normal
                            )
                        ),
                        textAlign = TextAlign.Center,
                        lineHeight = 4.sp
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Passes the negation of isPremium, so the badge's argument is true exactly
                    // when the state is not premium.
                    PremiumBadgeCompose(!qrSectionUiState.isPremium)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.qr_code_section_add_logo_description),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.lightInqColor),
                    fontFamily = FontFamily(
                        Font(
                            R.font.inq_light,
                            FontWeight.Thin
                        )
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 2.sp
                )
            }
            // checked comes from isLogoinQrOn, so after each recomposition the switch shows the
            // state's value, not only its own last tap.
            AndroidSwitch(onCheckedChange, qrSectionUiState.isLogoinQrOn)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The listener is attached once in the factory, so it keeps the onCheckedChange lambda from the
 * first composition; a different lambda passed on a later recomposition is not picked up by the
 * view.
 */
@Composable
fun AndroidSwitch(
    onCheckedChange: (Boolean) -> Boolean,
    checked: Boolean = false
) {
    // The negative y offset moves the switch up by 9 dp relative to where the row would place it.
    AndroidView(
        modifier = Modifier.offset(y = (-9).dp),
        factory = { context ->
            SwitchMaterial(
                ContextThemeWrapper(
                    context,
                    R.style.SwitchButton
                ), null, R.style.SwitchButton
            ).apply {
                // The isPressed check lets only user taps reach onCheckedChange; when update sets
                // isChecked from state, the view is not pressed and the callback is skipped.
                // Example: the user taps off to on, the callback returns false, so the view is set
                // back to off.
                setOnCheckedChangeListener { v, isChecked ->
                    if (v.isPressed) {
                        // revert the toggle when the callback rejects it
                        v.isChecked = if (onCheckedChange(isChecked)) isChecked else !isChecked
                    }
                }
            }
        },
        update = { view -> view.isChecked = checked },
    )
}

/**
 * Builds the state with only qrlink set, so every other field keeps its default from
 * QrSectionUiState.
 */
@Preview("qr code section prev", showBackground = true)
@Composable
private fun QRCodeSectionPreview() {
    QRCodeSection(qrSectionUiState = QrSectionUiState(
        qrlink = "https://www.google.com"
    ))
}
