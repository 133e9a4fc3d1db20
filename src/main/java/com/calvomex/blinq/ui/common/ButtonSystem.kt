package com.calvomex.blinq.ui.common

import androidx.compose.ui.graphics.Color

/**
 * Every style has a default, so ButtonSystem() gives the full set. Colors are ARGB. Only
 * blinqBranding's disabled color differs in alpha alone (0xA6 over 0xFF). The cancel style sets no
 * disabled color and takes ButtonStyle's own default.
 */
data class ButtonSystem(
    val primaryButton: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFF000000),
        textColor = Color(0xFFFFFFFF),
        enableBorder = false,
        disabledBackgroundColor = Color(0xFF7D7D7D)
    ),
    val secondaryButton: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFFFFFFFF),
        textColor = Color(0xFF000000),
        enableBorder = true,
        disabledBackgroundColor = Color(0xFFFFFFFF)
    ),
    val tertiaryButton: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFFFFFFFF),
        textColor = Color(0xFF000000),
        enableBorder = false,
        disabledBackgroundColor = Color(0xFFFFFFFF)
    ),
    val blinqBranding: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFFF45A57),
        textColor = Color(0xFFFFFFFF),
        enableBorder = false,
        disabledBackgroundColor = Color(0xA6F45A57)
    ),
    val cancelButton: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFFFFFFFF),
        textColor = Color(0xFFC53734),
        enableBorder = false
    )
)
