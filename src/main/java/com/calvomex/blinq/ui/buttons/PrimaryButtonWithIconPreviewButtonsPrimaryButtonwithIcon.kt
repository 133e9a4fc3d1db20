/*
 * Describes a Showkase browser entry that renders PrimaryButtonWithIconPreview in the "Buttons"
 * group, with an empty KDoc and not flagged as the default style.
 */
package com.calvomex.blinq.ui.buttons

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val primaryButtonWithIconPreviewButtonsPrimaryButtonwithIcon = ShowkaseBrowserComponent(
  componentKey = "com.calvomex.blinq.ui.buttons_PrimaryButtonWithIconPreview_null_Buttons_PrimaryButtonwithIcon_0_null",
  group = "Buttons",
  componentName = "Primary Button with Icon",
  componentKDoc = "",
  component = {
    PrimaryButtonWithIconPreview()
  },
  isDefaultStyle = false
)
