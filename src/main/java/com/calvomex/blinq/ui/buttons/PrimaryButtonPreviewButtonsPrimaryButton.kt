/*
 * Describes a Showkase browser entry for PrimaryButtonPreview, sharing the "Buttons" group and
 * "Primary Button" name with the disabled entry but with its own componentKey.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val primaryButtonPreviewButtonsPrimaryButton = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_PrimaryButtonPreview_null_Buttons_PrimaryButton_0_null",
  group = "Buttons",
  componentName = "Primary Button",
  componentKDoc = "",
  component = {
    PrimaryButtonPreview()
  },
  isDefaultStyle = false
)
