/*
 * Registers ColorSystem.lightNeutral100 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary100.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral100ColorSystemLightNeutralSecondary100: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary100",
    "",
    ColorSystem.lightNeutral100
)
