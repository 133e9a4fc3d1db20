/*
 * Registers EmptyCardPreview with the Showkase browser under the Cards Home Screen group so it can
 * be listed and rendered there, with empty KDoc.
 */
package com.calvomex.blinq.screen.home

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val emptyCardPreviewCardsHomeScreenEmptyCardPreview = ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.screen.home_EmptyCardPreview_null_CardsHomeScreen_EmptyCardPreview_0_null",
    group = "Cards Home Screen",
    componentName = "EmptyCardPreview",
    componentKDoc = "",
    component = { EmptyCardPreview() },
    isDefaultStyle = false
)
