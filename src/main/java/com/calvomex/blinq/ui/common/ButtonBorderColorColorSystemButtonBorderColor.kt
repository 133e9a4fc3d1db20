/*
 * Exposes ColorSystem.buttonBorderColor to the Showkase browser as ButtonBorderColor in the
 * ColorSystem group.
 */
package com.calvomex.blinq.ui.common

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

public val buttonBorderColorColorSystemButtonBorderColor: ShowkaseBrowserColor = ShowkaseBrowserColor(
    "ColorSystem",
    "ButtonBorderColor",
    """""",
    ColorSystem.buttonBorderColor,
    
)
