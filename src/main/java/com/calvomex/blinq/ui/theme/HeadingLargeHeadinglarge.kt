/*
 * Registers TypographySystem.headingLarge in the Showkase browser under group "Heading" and name
 * "large".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val headingLargeHeadinglarge = ShowkaseBrowserTypography(
    "Heading",
    "large",
    "",
    TypographySystem.headingLarge
)
