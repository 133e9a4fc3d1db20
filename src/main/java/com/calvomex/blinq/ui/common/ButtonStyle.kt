/*
 * Holds the colors and border flag for one button look; the border and disabled colors have
 * defaults.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.ui.graphics.Color

data class ButtonStyle(
    val buttonColor: Color,
    val textColor: Color,
    val showBorder: Boolean,
    val borderColor: Color = Color(0xFFDADDE5),
    val disabledColor: Color = Color(0xFF7D7D7D),
)
