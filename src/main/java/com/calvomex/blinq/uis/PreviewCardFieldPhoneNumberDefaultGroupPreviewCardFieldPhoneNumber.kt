/*
 * Lists the PreviewCardFieldPhoneNumber composable in the Showkase browser under "Default Group",
 * with an empty KDoc text and isDefaultStyle false.
 */
package com.calvomex.blinq.uis

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda defers calling the preview until the browser shows this entry.
 */
private val PreviewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.uis_PreviewCardFieldPhoneNumber_null_DefaultGroup_PreviewCardFieldPhoneNumber_0_null",
        group = "Default Group",
        componentName = "PreviewCardFieldPhoneNumber",
        componentKDoc = "",
        component = {PreviewCardFieldPhoneNumber()},
        isDefaultStyle = false
)

public val previewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber:
    ShowkaseBrowserComponent get() = PreviewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber
