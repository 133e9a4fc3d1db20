/*
 * Describes a Showkase browser entry that shows CustomButtonPreview in the "Buttons" group,
 * calling the preview only when the component lambda runs.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val customButtonPreviewButtonsCustomColoredButton = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_CustomButtonPreview_null_Buttons_CustomColoredButton_0_null",
  group = "Buttons",
  componentName = "Custom Colored Button",
  componentKDoc = "",
  component = {
    CustomButtonPreview()
  },
  isDefaultStyle = false
)
