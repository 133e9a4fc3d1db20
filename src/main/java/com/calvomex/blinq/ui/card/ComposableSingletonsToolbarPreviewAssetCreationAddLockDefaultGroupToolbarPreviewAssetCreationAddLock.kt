/*
 * Keeps one shared composable lambda, stored as a static field, that renders
 * ToolbarPreviewAssetCreationAddLock with no arguments.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
object `ComposableSingletons$ToolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLockKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ToolbarPreviewAssetCreationAddLock()
    }
}
