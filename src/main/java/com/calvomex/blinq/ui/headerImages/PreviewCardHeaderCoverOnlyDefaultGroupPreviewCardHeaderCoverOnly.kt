/*
 * Registers PreviewCardHeaderCoverOnly with the Showkase browser under "Default Group", reusing
 * the preview function's own name as the displayed component name.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name, group and component name, so it differs from the other
 * headerImages entries.
 */
public val previewCardHeaderCoverOnlyDefaultGroupPreviewCardHeaderCoverOnly: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
    componentKey =
        "com.calvomex.blinq.ui.headerImages_PreviewCardHeaderCoverOnly_null_DefaultGroup_PreviewCardHeaderCoverOnly_0_null",
    group = "Default Group",
    componentName = "PreviewCardHeaderCoverOnly",
    componentKDoc = "",
    component =
        @Composable { PreviewCardHeaderCoverOnly() },
    isDefaultStyle = false)
