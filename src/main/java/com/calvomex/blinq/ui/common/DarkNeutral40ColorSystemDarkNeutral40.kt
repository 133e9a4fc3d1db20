package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

/**
 * Entry for the Showkase color browser. It reads ColorSystem.DarkNeutral40 directly, so it tracks
 * that value.
 */
internal val DarkNeutral40ColorSystemDarkNeutral40: ShowkaseBrowserColor = ShowkaseBrowserColor(
  colorName = "DarkNeutral40",
  colorGroup = "ColorSystem",
  colorValue = ColorSystem.DarkNeutral40,
  colorCodeName = "",
  typeLabel = null,
)
