/*
 * Gives composables one access point for the color, typography and custom design systems, each
 * read from its CompositionLocal at the call site, so the nearest provider above in the tree
 * supplies the value.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.runtime.Composable
import com.calvomex.blinq.ui.theme.TypographySystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

object Theme {
    val colorSystem: ColorSystem
        @Composable get() = LocalColorSystem.current

    val typographySystem: TypographySystem
        @Composable get() = localTypographySystem.current

    val customSystem: CustomSystem
        @Composable get() = LocalCustomSystem.current
}
