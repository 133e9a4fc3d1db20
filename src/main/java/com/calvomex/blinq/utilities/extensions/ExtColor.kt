package com.calvomex.blinq.utilities.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.calvomex.blinq.utilities.isColorDark

/**
 * Converts integer color value to hexadecimal string.
 */
fun Int.toHex(): String = String.format("#%06X", 0xFFFFFF and this)

/**
 * Converts color value to "card shade light" color value.
 * Card shade light is color with 14% alpha from pure color.
 */
fun Int.getCardLightColor(): Int = setAlphaColor(0.14)

/**
 * Picks white text over dark colors and black over light ones, so text stays readable on any card
 * color.
 */
fun Int.getBlackOrWhiteContrastColor(): Int {
    return if (isColorDark(this)) {
        Color.White.toArgb()
    } else {
        Color.Black.toArgb()
    }
}

/**
 * Alpha is a fraction from 0 to 1 and is truncated to a byte, e.g. 0.14 * 255 = 35.7, giving 35.
 */
fun Int.setAlphaColor(alpha: Double): Int =
    ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())
