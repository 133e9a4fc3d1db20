/*
 * Registers TypographySystem.paragraphExtraSmall in the Showkase browser under group "Paragraph"
 * and name "extra small".
 */
package com.calvomex.blinq.ui.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

val paragraphExtraSmallParagraphextrasmall = ShowkaseBrowserTypography(
    "Paragraph",
    "extra small",
    "",
    TypographySystem.paragraphExtraSmall
)
