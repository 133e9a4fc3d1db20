/*
 * Holds one composable lambda, built once and shared, whose only work is to render
 * LockedCardPreview, so every caller reuses it.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$LockedCardPreviewCardsHomeScreenLockedCardPreviewKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-560714955, false, @Composable {
        LockedCardPreview()
    }) as @Composable () -> Unit
}
