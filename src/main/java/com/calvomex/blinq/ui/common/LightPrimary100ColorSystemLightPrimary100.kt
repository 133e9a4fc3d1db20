/*
 * Registers ColorSystem.lightPrimary100 in Showkase's color browser as ColorSystem /
 * LightPrimary100.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightPrimary100ColorSystemLightPrimary100: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightPrimary100",
    "",
    ColorSystem.lightPrimary100
)
