/*
 * Registers ToolbarPreview as a Showkase browser component in Default Group, shown by name with no
 * description.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val toolbarPreviewDefaultGroupToolbarPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.calvomex.blinq.ui.card_ToolbarPreview_null_DefaultGroup_ToolbarPreview_0_null",
    "Default Group",
    "ToolbarPreview",
    """""",
    @Composable { ToolbarPreview() },
    isDefaultStyle = false,
    
)
