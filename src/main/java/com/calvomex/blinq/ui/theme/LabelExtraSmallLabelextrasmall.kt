/*
 * Registers TypographySystem.labelExtraSmall in the Showkase browser under group "Label" and name
 * "extra small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val labelExtraSmallLabelextrasmall = ShowkaseBrowserTypography(
    "Label",
    "extra small",
    "",
    TypographySystem.labelExtraSmall
)
