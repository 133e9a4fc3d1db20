/*
 * Exposes ColorSystem.darkNeutral40 to the Showkase browser, listed as DarkNeutral40 in the
 * ColorSystem group.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

internal val darkNeutral40ColorSystemDarkNeutral40: ShowkaseBrowserColor = ShowkaseBrowserColor(
  colorName = "DarkNeutral40",
  colorGroup = "ColorSystem",
  color = ColorSystem.darkNeutral40,
  colorKDoc = "",
)
