/*
 * Registers LockedCardPreview with the Showkase browser under the Cards Home Screen group so it
 * can be listed and rendered there, with empty KDoc.
 */
package com.calvomex.blinq.screen.home

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val lockedCardPreviewCardsHomeScreenLockedCardPreview = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.screen.home_LockedCardPreview_null_CardsHomeScreen_LockedCardPreview_0_null",
    group = "Cards Home Screen",
    componentName = "LockedCardPreview",
    componentKDoc = "",
    component = { LockedCardPreview() },
    isDefaultStyle = false
)
