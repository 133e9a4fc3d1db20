/*
 * Registers ColorSystem.lightNeutral70 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary70.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral70ColorSystemLightNeutralSecondary70: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary70",
    "",
    ColorSystem.lightNeutral70
)
