/*
 * Registers ColorSystem.lightNeutralBackground10 in Showkase's color browser as ColorSystem /
 * LightNeutralBackground10.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutralBackground10ColorSystemLightNeutralBackground10: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralBackground10",
    "",
    ColorSystem.lightNeutralBackground10
)
