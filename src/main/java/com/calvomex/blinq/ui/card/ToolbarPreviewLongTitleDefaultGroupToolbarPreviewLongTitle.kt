/*
 * Registers the ToolbarPreviewLongTitle composable with the Showkase browser under Default Group,
 * so it can be checked next to the other toolbar previews.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val toolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitle: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "com.calvomex.blinq.ui.card_ToolbarPreviewLongTitle_null_DefaultGroup_ToolbarPreviewLongTitle_0_null",
        "Default Group",
        "ToolbarPreviewLongTitle",
        """""",
        @Composable { ToolbarPreviewLongTitle() },
        isDefaultStyle = false,
        
    )
