/*
 * Registers ColorSystem.lightNeutral60 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary60.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral60ColorSystemLightNeutralSecondary60: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary60",
    "",
    ColorSystem.lightNeutral60
)
