/*
 * Holds one composable lambda, built once and shared, whose only work is to render
 * SendCardButtonPreview, so every caller reuses that instance.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SendCardButtonPreviewDefaultGroupSendCardButtonPreviewKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(1266529215, false, @Composable {
        SendCardButtonPreview()
    }) as @Composable () -> Unit
}
