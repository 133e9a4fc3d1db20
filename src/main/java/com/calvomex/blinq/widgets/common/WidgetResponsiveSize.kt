/*
 * Shared DpSize breakpoints for responsive Glance widgets: the rectangle set ends at the 280x180
 * card size, and the square set ends at 280x280.
 */
package com.calvomex.blinq.widgets.common

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

val SMALL_QR_SIZE = DpSize(110.dp, 110.dp)

val MEDIUM_QR_SIZE = DpSize(200.dp, 200.dp)

val LARGE_CARD_SIZE = DpSize(280.dp, 180.dp)

val LARGE_QR_SIZE = DpSize(280.dp, 280.dp)

val responsiveRectangleSizes = setOf(SMALL_QR_SIZE, MEDIUM_QR_SIZE, LARGE_CARD_SIZE)

val responsiveSquareSizes = setOf(SMALL_QR_SIZE, MEDIUM_QR_SIZE, LARGE_QR_SIZE)
