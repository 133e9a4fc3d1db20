/*
 * Wraps DisplayQRCode in a centred, padded row on a transparent background. maxSize is passed
 * through as the optional cap on the QR side length.
 */
package com.calvomex.blinq.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentSize

import com.calvomex.blinq.R
import com.calvomex.blinq.widgets.cards.QrCardData

@Composable
fun SingleQrWidget(currentCard: QrCardData, maxSize: Dp? = null) {
    Row(
        modifier = GlanceModifier.wrapContentSize()
            .cornerRadius(2.dp)
            .padding(8.dp)
            .background(R.color.transparent),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When maxSize is null, the QR size comes only from the smaller widget dimension.
        DisplayQRCode(currentCard, maxSize)
    }
}
