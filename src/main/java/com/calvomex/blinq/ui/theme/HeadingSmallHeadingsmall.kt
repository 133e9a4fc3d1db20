/*
 * Registers TypographySystem.headingSmall in the Showkase browser under group "Heading" and name
 * "small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val headingSmallHeadingsmall = ShowkaseBrowserTypography(
    "Heading",
    "small",
    "",
    TypographySystem.headingSmall
)
