/*
 * Exposes ColorSystem.secondaryButtonTextColor to the Showkase browser as the
 * ButtonSecondaryTextColor swatch in the ColorSystem group.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

public val secondaryButtonTextColorColorSystemButtonSecondaryTextColor: ShowkaseBrowserColor = ShowkaseBrowserColor(colorGroup = "ColorSystem", colorName = "ButtonSecondaryTextColor", colorKDoc = "", color = ColorSystem.secondaryButtonTextColor)
