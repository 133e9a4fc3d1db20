/*
 * Registers ColorSystem.lightNeutral50 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary50.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral50ColorSystemLightNeutralSecondary50: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary50",
    "",
    ColorSystem.lightNeutral50
)
