/*
 * Registers TypographySystem.paragraphLarge in the Showkase browser under group "Paragraph" and
 * name "large".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val paragraphLargeParagraphlarge = ShowkaseBrowserTypography(
    "Paragraph",
    "large",
    "",
    TypographySystem.paragraphLarge
)
