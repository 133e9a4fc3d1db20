/*
 * Registers EmptyTextFieldPreview with the Showkase browser under the Input group, so it can be
 * browsed alongside other components.
 */
package com.calvomex.blinq.ui

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val emptyTextFieldPreviewInputEmptyTextFieldPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui_EmptyTextFieldPreview_null_Input_EmptyTextFieldPreview_0_null",
  group = "Input",
  componentName = "EmptyTextFieldPreview",
  componentKDoc = "",
  component = { EmptyTextFieldPreview() },
)
