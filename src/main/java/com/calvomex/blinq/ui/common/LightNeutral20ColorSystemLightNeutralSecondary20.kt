/*
 * Registers ColorSystem.lightNeutral20 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary20.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral20ColorSystemLightNeutralSecondary20: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary20",
    "",
    ColorSystem.lightNeutral20
)
