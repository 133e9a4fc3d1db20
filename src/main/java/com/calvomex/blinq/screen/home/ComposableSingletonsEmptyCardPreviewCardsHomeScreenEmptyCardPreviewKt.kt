/*
 * Holds one composable lambda, created once and shared, that only renders EmptyCardPreview, so
 * every caller reuses the same instance.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$EmptyCardPreviewCardsHomeScreenEmptyCardPreviewKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1293937803, false, @Composable {
        EmptyCardPreview()
    }) as @Composable () -> Unit
}
