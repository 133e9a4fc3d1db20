/*
 * Exposes the TypographySystem object to composables as the default of a static composition local.
 */
package com.calvomex.blinq.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTypographySystem = staticCompositionLocalOf { TypographySystem }
