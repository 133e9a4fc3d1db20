/*
 * Registers ColorSystem.lightNeutral70Secondary in Showkase under the same group and name as the
 * lightNeutral70 entry.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val lightNeutral70SecondaryColorSystemLightNeutralSecondary70: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "LightNeutralSecondary70",
    "",
    ColorSystem.lightNeutral70Secondary
)
