/*
 * Describes a Showkase browser entry for PrimaryButtonDisabledPreview; its group and name match
 * the PrimaryButtonPreview entry, so componentKey is what keeps the two distinct.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val primaryButtonDisabledPreviewButtonsPrimaryButton = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_PrimaryButtonDisabledPreview_null_Buttons_PrimaryButton_0_null",
  group = "Buttons",
  componentName = "Primary Button",
  componentKDoc = "",
  component = {
    PrimaryButtonDisabledPreview()
  },
  isDefaultStyle = false
)
