/*
 * Exposes ColorSystem.dividerColor to the Showkase browser, listed as DividerColor in the
 * ColorSystem group.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

internal val dividerColorColorSystemDividerColor: ShowkaseBrowserColor = ShowkaseBrowserColor(
  colorName = "DividerColor",
  colorGroup = "ColorSystem",
  color = ColorSystem.dividerColor,
  colorKDoc = "",
)
