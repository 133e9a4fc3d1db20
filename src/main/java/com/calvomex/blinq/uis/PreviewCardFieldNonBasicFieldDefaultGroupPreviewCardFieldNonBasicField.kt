/*
 * Exposes the PreviewCardFieldNonBasicField composable to the Showkase browser: a private
 * component record holds the metadata, and a public property hands it out.
 */
package com.calvomex.blinq.uis

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val PreviewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.uis_PreviewCardFieldNonBasicField_null_DefaultGroup_PreviewCardFieldNonBasicField_0_null",
        group = "Default Group",
        componentName = "PreviewCardFieldNonBasicField",
        componentKDoc = "",
        component = {PreviewCardFieldNonBasicField()},
        isDefaultStyle = false
)

/**
 * Each read returns the same private instance instead of building a new record.
 */
public val previewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField:
    ShowkaseBrowserComponent get() = PreviewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField
