/*
 * Registers TypographySystem.paragraphMedium in the Showkase browser under group "Paragraph" and
 * name "medium".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val paragraphMediumParagraphmedium = ShowkaseBrowserTypography(
    "Paragraph",
    "medium",
    "",
    TypographySystem.paragraphMedium
)
