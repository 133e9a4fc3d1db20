/*
 * Adds the ToolbarPreviewAssetCreationLock composable to the Showkase browser's Default Group,
 * under its own name.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val toolbarPreviewAssetCreationLockDefaultGroupToolbarPreviewAssetCreationLock:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "com.calvomex.blinq.ui.card_ToolbarPreviewAssetCreationLock_null_DefaultGroup_ToolbarPreviewAssetCreationLock_0_null",
        "Default Group",
        "ToolbarPreviewAssetCreationLock",
        """""",
        @Composable { ToolbarPreviewAssetCreationLock() },
        isDefaultStyle = false,
    
)
