/*
 * Registers the ToolbarPreviewAssetCreationEditLock composable with the Showkase browser under
 * Default Group, with an empty description.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val toolbarPreviewAssetCreationEditLockDefaultGroupToolbarPreviewAssetCreationEditLock:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "com.calvomex.blinq.ui.card_ToolbarPreviewAssetCreationEditLock_null_DefaultGroup_ToolbarPreviewAssetCreationEditLock_0_null",
        "Default Group",
        "ToolbarPreviewAssetCreationEditLock",
        """""",
        @Composable { ToolbarPreviewAssetCreationEditLock() },
        isDefaultStyle = false,
    
)
