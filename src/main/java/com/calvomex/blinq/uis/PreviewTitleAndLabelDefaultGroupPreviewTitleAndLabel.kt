/*
 * Registers the PreviewTitleAndLabel composable with the Showkase browser as a single "Default
 * Group" entry.
 */
package com.calvomex.blinq.uis

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val PreviewTitleAndLabelDefaultGroupPreviewTitleAndLabel =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.uis_PreviewTitleAndLabel_null_DefaultGroup_PreviewTitleAndLabel_0_null",
        group = "Default Group",
        componentName = "PreviewTitleAndLabel",
        componentKDoc = "",
        component = {PreviewTitleAndLabel()},
        isDefaultStyle = false
)

/**
 * The getter hands back the one private instance; the preview itself runs only when its lambda is
 * invoked.
 */
public val previewTitleAndLabelDefaultGroupPreviewTitleAndLabel: ShowkaseBrowserComponent get() =
    PreviewTitleAndLabelDefaultGroupPreviewTitleAndLabel
