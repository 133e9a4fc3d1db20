/*
 * Registers ColorSystem.primaryButtonColor in Showkase's color browser as ColorSystem /
 * ButtonPrimaryColor.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val primaryButtonColorColorSystemButtonPrimaryColor: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "ButtonPrimaryColor",
    "",
    ColorSystem.primaryButtonColor
)
