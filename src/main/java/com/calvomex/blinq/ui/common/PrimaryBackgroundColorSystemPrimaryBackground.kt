/*
 * Registers ColorSystem.primaryBackground in Showkase's color browser as ColorSystem /
 * PrimaryBackground.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val primaryBackgroundColorSystemPrimaryBackground: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "PrimaryBackground",
    "",
    ColorSystem.primaryBackground
)
