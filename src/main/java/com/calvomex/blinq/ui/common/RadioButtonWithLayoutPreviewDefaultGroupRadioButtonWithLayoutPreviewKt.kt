/*
 * Registers the RadioButtonWithLayoutPreview composable as a Showkase browser component in the
 * default group, keeping the instance private and exposing it through a read-only public property
 * that returns that same object.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val RadioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview = ShowkaseBrowserComponent(componentKey = "com.calvomex.blinq.ui.common_RadioButtonWithLayoutPreview_null_DefaultGroup_RadioButtonWithLayoutPreview_0_null", group = "Default Group", componentName = "RadioButtonWithLayoutPreview", componentKDoc = "", isDefaultStyle = false, component = {
    RadioButtonWithLayoutPreview()
})

public val radioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview: ShowkaseBrowserComponent
    get() = RadioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview
