/*
 * Registers the PreviewHomeDrawer composable with the Showkase browser under "Default Group", so
 * it can be opened there as a standalone component.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val previewHomeDrawerDefaultGroupPreviewHomeDrawer: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey =
            "com.calvomex.blinq.screen.home_PreviewHomeDrawer_null_DefaultGroup_PreviewHomeDrawer_0_null",
    group = "Default Group",
    componentName = "PreviewHomeDrawer",
    componentKDoc = "",
    component = @Composable { PreviewHomeDrawer() },
    isDefaultStyle = false
)
