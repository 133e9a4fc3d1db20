/*
 * Theme supplies the color and typography systems to its content through static composition
 * locals, which components read with LocalColorSystem.current and similar.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.calvomex.blinq.ui.theme.LocalTypographySystem
import com.calvomex.blinq.ui.theme.TypographySystem

val LocalColorSystem = staticCompositionLocalOf { ColorSystem }
val LocalButtonSystem = staticCompositionLocalOf { ButtonSystem() }
val LocalCustomSystem = staticCompositionLocalOf { CustomSystem(0, "") }

@Composable
fun Theme(
    content: @Composable () -> Unit
) {
    // Only color and typography are provided, so content reading LocalButtonSystem or
    // LocalCustomSystem gets the defaults declared above.
    CompositionLocalProvider(
        LocalColorSystem provides ColorSystem,
        LocalTypographySystem provides TypographySystem,
        content = content
    )
}
