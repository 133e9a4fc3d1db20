/*
 * Registers ColorSystem.primaryButtonTextColor in Showkase under its own ButtonPrimary group,
 * named TextColor.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val primaryButtonTextColorButtonPrimaryTextColor: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ButtonPrimary",
    "TextColor",
    "",
    ColorSystem.primaryButtonTextColor
)
