/*
 * Registers the PreviewCardFieldBasicField composable as one Showkase browser entry under "Default
 * Group", marked as not a default style.
 */
package com.calvomex.blinq.uis

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once; the lambda calls the preview only when the browser renders this entry.
 */
private val PreviewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.uis_PreviewCardFieldBasicField_null_DefaultGroup_PreviewCardFieldBasicField_0_null",
        group = "Default Group",
        componentName = "PreviewCardFieldBasicField",
        componentKDoc = "",
        component = {PreviewCardFieldBasicField()},
        isDefaultStyle = false
)

public val previewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField:
    ShowkaseBrowserComponent get() = PreviewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField
