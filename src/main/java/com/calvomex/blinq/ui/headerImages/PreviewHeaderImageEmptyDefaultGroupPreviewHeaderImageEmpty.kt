/*
 * Registers PreviewHeaderImageEmpty with the Showkase browser under "Default Group", reusing the
 * preview function's own name as the component name.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name, group and component name, so it differs from the other
 * headerImages entries.
 */
public val previewHeaderImageEmptyDefaultGroupPreviewHeaderImageEmpty: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.headerImages_PreviewHeaderImageEmpty_null_DefaultGroup_PreviewHeaderImageEmpty_0_null",
    group = "Default Group",
    componentName = "PreviewHeaderImageEmpty",
    componentKDoc = "",
    component =
        @Composable { PreviewHeaderImageEmpty() },
    isDefaultStyle = false
)
