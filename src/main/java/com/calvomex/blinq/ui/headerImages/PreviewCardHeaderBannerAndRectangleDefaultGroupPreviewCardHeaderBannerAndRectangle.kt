/*
 * Registers PreviewCardHeaderBannerAndRectangle with the Showkase browser under "Default Group",
 * reusing the preview function's own name as the displayed component name.
 */
package com.calvomex.blinq.ui.headerImages

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name, group (spelled without its space) and component name, so
 * it differs from every other entry shown here.
 */
public val previewCardHeaderBannerAndRectangleDefaultGroupPreviewCardHeaderBannerAndRectangle: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
    componentKey =
        "com.calvomex.blinq.ui.headerImages_PreviewCardHeaderBannerAndRectangle_null_DefaultGroup_PreviewCardHeaderBannerAndRectangle_0_null",
    group = "Default Group",
    componentName = "PreviewCardHeaderBannerAndRectangle",
    componentKDoc = "",
    component =
        @Composable { PreviewCardHeaderBannerAndRectangle() },
    isDefaultStyle = false)
