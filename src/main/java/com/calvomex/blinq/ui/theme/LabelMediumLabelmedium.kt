/*
 * Registers TypographySystem.labelMedium in the Showkase browser under group "Label" and name
 * "medium".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val labelMediumLabelmedium = ShowkaseBrowserTypography(
    "Label",
    "medium",
    "",
    TypographySystem.labelMedium
)
