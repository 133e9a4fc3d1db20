/*
 * Registers PreviewCardHeader1c as a Showkase browser component named Layout1C in the CardHeader
 * group.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key embeds the preview function name, which keeps it distinct from the 1a and 1b entries.
 */
public val previewCardHeader1cCardHeaderLayout1C: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.headerImages_PreviewCardHeader1c_null_CardHeader_Layout1C_0_null",
    group = "CardHeader",
    componentName = "Layout1C",
    componentKDoc = "",
    component = @Composable { PreviewCardHeader1c() },
    isDefaultStyle = false
)
