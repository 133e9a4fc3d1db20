/*
 * Registers PreviewCardHeader1b as a Showkase browser component named Layout1B in the CardHeader
 * group.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key embeds the preview function name, which keeps it distinct from the 1a and 1c entries.
 */
public val previewCardHeader1bCardHeaderLayout1B: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.headerImages_PreviewCardHeader1b_null_CardHeader_Layout1B_0_null",
    group = "CardHeader",
    componentName = "Layout1B",
    componentKDoc = "",
    component = @Composable { PreviewCardHeader1b() },
    isDefaultStyle = false
)
