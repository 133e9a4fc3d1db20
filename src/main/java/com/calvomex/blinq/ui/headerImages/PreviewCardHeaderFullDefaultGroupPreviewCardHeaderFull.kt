/*
 * Registers PreviewCardHeaderFull with the Showkase browser under "Default Group", reusing the
 * preview function's own name as the component name.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name, group and component name, so it differs from the other
 * headerImages entries.
 */
public val previewCardHeaderFullDefaultGroupPreviewCardHeaderFull: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.headerImages_PreviewCardHeaderFull_null_DefaultGroup_PreviewCardHeaderFull_0_null",
    group = "Default Group",
    componentName = "PreviewCardHeaderFull",
    componentKDoc = "",
    component =
        @Composable { PreviewCardHeaderFull() },
    isDefaultStyle = false
)
