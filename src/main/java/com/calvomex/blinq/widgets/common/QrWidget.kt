/*
 * Draws a tappable QR code for one card inside a Glance widget. The code sits in a white inner
 * frame, which sits in an outer frame in the card's colour. The QR side length is the smaller
 * widget dimension, capped by an optional caller limit, and every padding, corner radius and logo
 * size is scaled from it. Tapping opens one of two slide activities, chosen by a feature flag, and
 * passes the card id along.
 */
package com.calvomex.blinq.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentSize

import com.calvomex.blinq.R
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.home.ScreenSlideActivity0
import com.calvomex.blinq.utilities.ImageHelper
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.toPx
import com.calvomex.blinq.widgets.cards.QrCardData

/**
 * Each key is sent with the tap action, so the launched activity can tell it came from the widget
 * and which card to show.
 */
val widgetOpenScreenSlideParam = ActionParameters.Key<Boolean>("QR_WIDGET_TAPPED")
val widgetOpenCardParam = ActionParameters.Key<String>("QR_WIDGET_OPEN_CARD")
@Composable
fun DisplayQRCode(currentCard: QrCardData, dp: Dp?) {
    val widthOfWidget = LocalSize.current.width
    val heightOfWidget = LocalSize.current.height
    // Uses the shorter side so the square QR fits. For example, a 200x150 dp widget gives 150 dp.
    val localSize = heightOfWidget.coerceAtMost(widthOfWidget)
    // Takes the smaller of localSize and the caller's dp, or localSize when dp is null. With
    // localSize 150 dp, a dp of 120 gives 120 and a dp of 180 gives 150.
    val sizeOfQr = localSize.let { minValue ->
        dp?.let { customValue ->
            if (minValue < customValue) {
                minValue
            } else {
                customValue
            }
        } ?: minValue
    }
    // Both branches send the same two parameters; only the target activity depends on the flag.
    val action = if (withFeatureFlag(FeatureFlag.android_card_home_refactoring)) {
        actionStartActivity<ScreenSlideActivity>(
            actionParametersOf(
                widgetOpenScreenSlideParam to true,
                widgetOpenCardParam to currentCard.cardId
            )
        )
    } else {
        actionStartActivity<ScreenSlideActivity0>(
            actionParametersOf(
                widgetOpenScreenSlideParam to true,
                widgetOpenCardParam to currentCard.cardId
            )
        )
    }
    // cardColor goes through android.graphics.Color.parseColor, which throws on strings it cannot
    // parse. Padding scales with sizeOfQr and the corner radius with localSize: at 120 and 150 dp,
    // that is about 5.5 dp of padding and a 12.5 dp radius.
    Column(
        modifier = GlanceModifier.wrapContentSize()
            .clickable(onClick = action)
            .background(Color(android.graphics.Color.parseColor(currentCard.cardColor)))
            .padding(sizeOfQr / 22)
            .cornerRadius(localSize / 12)
    ) {
        Column(
            modifier = GlanceModifier.wrapContentSize()
                .background(R.color.white)
                .padding(sizeOfQr / 20)
                .cornerRadius(localSize / 24),
        ) {
            Box(
                modifier = GlanceModifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                // The bitmap is generated at sizeOfQr converted to pixels, and ContentScale.Fit
                // keeps the whole code visible.
                Image(
                    provider = getQRCodeForCard(
                        currentCard.sharableLink,
                        widthOfWidget = sizeOfQr.toPx()
                    ),
                    contentDescription = "QR Code",
                    modifier = GlanceModifier.wrapContentSize(),
                    contentScale = ContentScale.Fit
                )
                // The logo is drawn only when logoInQrCode is non-null and shouldShowQRLogo is
                // true. The Box centres it over the QR image.
                currentCard.logoInQrCode?.let {
                    if (currentCard.shouldShowQRLogo) {
                        // The logo box is 14.2% of the QR side, so 120 dp gives about 17 dp.
                        val logoSize = sizeOfQr * 0.142f
                        Column(
                            modifier = GlanceModifier.size(logoSize).background(R.color.white)
                                .padding(2.dp)
                        ) {
                            // If no URI can be resolved for the logo, the white padded box is
                            // still drawn, just without an image.
                            ImageHelper.getImageURI(LocalContext.current, it)?.let { uri ->
                                Image(
                                    provider = ImageProvider(uri),
                                    contentDescription = "Logo in Qr code",
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * Encodes the given text into a square QR bitmap of widthOfWidget pixels and wraps it for Glance.
 */
private fun getQRCodeForCard(cardId: String, widthOfWidget: Int): ImageProvider {
    val bitmap = generateQrCode(
        text = cardId,
        size = widthOfWidget
    )
    return ImageProvider(bitmap)
}
