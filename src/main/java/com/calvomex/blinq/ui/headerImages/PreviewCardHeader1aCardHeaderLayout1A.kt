/*
 * Registers PreviewCardHeader1a as a Showkase browser component named Layout1A in the CardHeader
 * group.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key embeds the preview function name, which keeps it distinct from the 1b and 1c entries.
 */
public val previewCardHeader1aCardHeaderLayout1A: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.headerImages_PreviewCardHeader1a_null_CardHeader_Layout1A_0_null",
    group = "CardHeader",
    componentName = "Layout1A",
    componentKDoc = "",
    component = @Composable { PreviewCardHeader1a() },
    isDefaultStyle = false
)
