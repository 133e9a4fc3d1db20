/*
 * Holds one composable lambda, built once and shared, whose only work is to render
 * PreviewHomeDrawer, so every caller reuses it.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$PreviewHomeDrawerDefaultGroupPreviewHomeDrawerKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(1083443775, false, @Composable {
        PreviewHomeDrawer()
    }) as @Composable () -> Unit
}
