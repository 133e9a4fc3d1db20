/*
 * Registers TypographySystem.labelSmall in the Showkase browser under group "Label" and name
 * "small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val labelSmallLabelsmall = ShowkaseBrowserTypography(
    "Label",
    "small",
    "",
    TypographySystem.labelSmall
)
