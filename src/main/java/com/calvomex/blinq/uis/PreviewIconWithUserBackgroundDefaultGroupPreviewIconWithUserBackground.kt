/*
 * Wraps the PreviewIconWithUserBackground composable in a ShowkaseBrowserComponent and publishes
 * it through a read-only public property for the Showkase browser.
 */
package com.calvomex.blinq.uis

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Created once; group and componentName set where the entry is listed in the browser.
 */
private val PreviewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.uis_PreviewIconWithUserBackground_null_DefaultGroup_PreviewIconWithUserBackground_0_null",
        group = "Default Group",
        componentName = "PreviewIconWithUserBackground",
        componentKDoc = "",
        component = {PreviewIconWithUserBackground()},
        isDefaultStyle = false
)

public val previewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground:
    ShowkaseBrowserComponent get() = PreviewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground
