/*
 * Describes a Showkase browser entry that renders SecondaryButtonPreview in the "Buttons" group,
 * calling it only when the component lambda runs.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val secondaryButtonPreviewButtonsSecondaryButton = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_SecondaryButtonPreview_null_Buttons_SecondaryButton_0_null",
  group = "Buttons",
  componentName = "Secondary Button",
  componentKDoc = "",
  component = {
    SecondaryButtonPreview()
  },
  isDefaultStyle = false
)
