/*
 * Describes a Showkase browser entry that renders TertiaryButtonPreview in the "Buttons" group,
 * under a componentKey that differs from every other entry here.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val tertiaryButtonPreviewButtonsTertiaryButton = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_TertiaryButtonPreview_null_Buttons_TertiaryButton_0_null",
  group = "Buttons",
  componentName = "Tertiary Button",
  componentKDoc = "",
  component = {
    TertiaryButtonPreview()
  },
  isDefaultStyle = false
)
