/*
 * Keeps one shared composable lambda, stored as a static field, that renders
 * PreviewHomeScreenToolbar with no arguments.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object `ComposableSingletons$PreviewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbarKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        PreviewHomeScreenToolbar()
    }
}
