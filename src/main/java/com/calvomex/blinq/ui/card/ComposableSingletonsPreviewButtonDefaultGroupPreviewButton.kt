/*
 * Keeps one shared composable lambda, stored as a static field, that renders PreviewButton.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object `ComposableSingletons$PreviewButtonDefaultGroupPreviewButtonKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        PreviewButton()
    }
}
