/*
 * Keeps one shared composable lambda, stored as a static field, that renders
 * ToolbarPreviewLongTitle with no arguments.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object `ComposableSingletons$ToolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitleKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ToolbarPreviewLongTitle()
    }
}
