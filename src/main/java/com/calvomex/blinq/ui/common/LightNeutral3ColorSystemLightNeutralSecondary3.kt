/*
 * Registers ColorSystem.lightNeutral3 in Showkase's color browser as ColorSystem /
 * LightNeutralSecondary3.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral3ColorSystemLightNeutralSecondary3: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary3",
    "",
    ColorSystem.lightNeutral3
)
