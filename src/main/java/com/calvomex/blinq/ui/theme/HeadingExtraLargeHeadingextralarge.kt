/*
 * Registers TypographySystem.headingExtraLarge in the Showkase browser under group "Heading" and
 * name "extra large".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val headingExtraLargeHeadingextralarge = ShowkaseBrowserTypography(
    "Heading",
    "extra large",
    "",
    TypographySystem.headingExtraLarge
)
