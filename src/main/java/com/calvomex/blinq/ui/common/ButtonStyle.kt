package com.calvomex.blinq.ui.common

import androidx.compose.ui.graphics.Color

/**
 * Border and disabled colors fall back to these defaults when a caller omits them.
 */
data class ButtonStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val enableBorder: Boolean = false,
    val borderColor: Color = Color(0xFFDADDE5),
    val disabledBackgroundColor: Color = Color(0xFF7D7D7D),
    val isDarkText: Boolean = false,
)
