/*
 * Bundles the five default button looks as ButtonStyle values, each giving a fill, text color,
 * border flag and disabled color; callers can override any of them through the constructor or
 * copy().
 */
package com.calvomex.blinq.ui.common

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB hex, so the branding disabled color 0xA6F45A57 keeps the same red at alpha 0xA6,
 * which is 166 of 255, about 65% opaque.
 */
data class ButtonSystem(
    val primaryButton: ButtonStyle = ButtonStyle(
        buttonColor = Color(0xFF000000),
        textColor = Color(0xFFFFFFFF),
        showBorder = false,
        disabledColor = Color(0xFF7D7D7D)
    ),
    val secondaryButton: ButtonStyle = ButtonStyle(
        buttonColor = Color(0xFFFFFFFF),
        textColor = Color(0xFF000000),
        showBorder = true,
        disabledColor = Color(0xFFFFFFFF)
    ),
    val tertiaryButton: ButtonStyle = ButtonStyle(
        buttonColor = Color(0xFFFFFFFF),
        textColor = Color(0xFF000000),
        showBorder = false,
        disabledColor = Color(0xFFFFFFFF)
    ),
    val blinqBranding: ButtonStyle = ButtonStyle(
        buttonColor = Color(0xFFF45A57),
        textColor = Color(0xFFFFFFFF),
        showBorder = false,
        disabledColor = Color(0xA6F45A57)
    ),
    val cancelButton: ButtonStyle = ButtonStyle(
        buttonColor = Color(0xFFFFFFFF),
        textColor = Color(0xFFC53734),
        showBorder = false
    )
)
