/*
 * Exposes ColorSystem.secondaryButtonColor to the Showkase browser as the ButtonSecondaryColor
 * swatch in the ColorSystem group.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

public val secondaryButtonColorColorSystemButtonSecondaryColor: ShowkaseBrowserColor = ShowkaseBrowserColor(colorGroup = "ColorSystem", colorName = "ButtonSecondaryColor", colorKDoc = "", color = ColorSystem.secondaryButtonColor)
