/*
 * Registers TypographySystem.paragraphSmall in the Showkase browser under group "Paragraph" and
 * name "small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val paragraphSmallParagraphsmall = ShowkaseBrowserTypography(
    "Paragraph",
    "small",
    "",
    TypographySystem.paragraphSmall
)
