/*
 * Registers TypographySystem.headingExtraSmall in the Showkase browser under group "Heading" and
 * name "extra small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val headingExtraSmallHeadingextrasmall = ShowkaseBrowserTypography(
    "Heading",
    "extra small",
    "",
    TypographySystem.headingExtraSmall
)
