/*
 * Holds the app's fixed palette as one singleton of Compose Color constants, which screens and the
 * Showkase browser entries in this package read directly.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.ui.graphics.Color

object ColorSystem {

    val primaryBackground = Color(0xFFFFFFFF)
    val lightPrimary100 = Color(0xFFF45A57)
    val lightNeutralBackground10 = Color(0xFFEBEDF2)
    /**
     * Same value as lightNeutral70 but declared separately, so changing one leaves the other as it
     * is.
     */
    val lightNeutral70Secondary = Color(0xFF4F5564)

    val lightNeutral100 = Color(0xFF111826)
    val lightNeutral60 = Color(0xFF666E80)
    val lightNeutral50 = Color(0xFF828999)

    val neutral50 = Color(0xFFF3F3F3)

    val neutral400 = Color(0xFFA09C9C)
    val neutral700 = Color(0xFF595252)
    /**
     * Same value as contentContentSecondary.
     */
    val neutral800 = Color(0xFF413939)
    val neutralBlack = Color(0xFF120808)
    val contentContentSecondary = Color(0xFF413939)

    val backgroundTertiary = Color(0xFFE7E6E6)

    val lightNeutral70 = Color(0xFF4F5564)
    /**
     * Same value as buttonBorderColor.
     */
    val lightNeutral20 = Color(0xFFDADDE5)
    val lightNeutral3 = Color(0xFFF7F8FA)
    val darkNeutral40 = Color(0xFFA1A6B3)


    // Button specific
    val primaryButtonColor = Color(0xFF000000)
    val primaryButtonTextColor = Color(0xFFFFFFFF)

    /**
     * These repeat ButtonSystem's default primary and secondary colors as separate literals, so a
     * color change must be made in both places.
     */
    val secondaryButtonColor = Color(0xFFFFFFFF)
    val secondaryButtonTextColor = Color(0xFF000000)

    val buttonBorderColor = Color(0xFFDADDE5)

    val dividerColor = Color(0xFF363D4D)

    /**
     * Same value as lightNeutral100.
     */
    val iconDefault = Color(0xFF111826)
}
