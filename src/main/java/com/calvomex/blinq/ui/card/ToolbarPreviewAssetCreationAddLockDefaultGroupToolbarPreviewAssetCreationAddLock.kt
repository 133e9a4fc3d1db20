/*
 * Registers the ToolbarPreviewAssetCreationAddLock composable as a Showkase browser entry in
 * Default Group, so it can be viewed alongside the other toolbar previews.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val toolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLock:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "com.calvomex.blinq.ui.card_ToolbarPreviewAssetCreationAddLock_null_DefaultGroup_ToolbarPreviewAssetCreationAddLock_0_null",
        "Default Group",
        "ToolbarPreviewAssetCreationAddLock",
        """""",
        @Composable { ToolbarPreviewAssetCreationAddLock() },
        isDefaultStyle = false,
    
)
