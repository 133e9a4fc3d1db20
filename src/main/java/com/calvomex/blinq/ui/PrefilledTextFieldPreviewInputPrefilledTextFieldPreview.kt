/*
 * Registers the PrefilledTextFieldPreview composable as a Showkase browser component in the Input
 * group.
 */
package com.calvomex.blinq.ui

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda calls the preview whenever the browser renders it, and isDefaultStyle false
 * lists it as a plain component.
 */
public val prefilledTextFieldPreviewInputPrefilledTextFieldPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "com.calvomex.blinq.ui_PrefilledTextFieldPreview_null_Input_PrefilledTextFieldPreview_0_null",
        group = "Input",
        componentName = "PrefilledTextFieldPreview",
        componentKDoc = """""",
        component = { PrefilledTextFieldPreview() },
        isDefaultStyle = false
    )
