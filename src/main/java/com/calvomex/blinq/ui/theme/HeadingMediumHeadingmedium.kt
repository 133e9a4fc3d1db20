/*
 * Registers TypographySystem.headingMedium in the Showkase browser under group "Heading" and name
 * "medium".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val headingMediumHeadingmedium = ShowkaseBrowserTypography(
    "Heading",
    "medium",
    "",
    TypographySystem.headingMedium
)
