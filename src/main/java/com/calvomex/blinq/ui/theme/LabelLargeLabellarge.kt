/*
 * Registers TypographySystem.labelLarge in the Showkase browser under group "Label" and name
 * "large".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val labelLargeLabellarge = ShowkaseBrowserTypography(
    "Label",
    "large",
    "",
    TypographySystem.labelLarge
)
