/*
 * Registers the IndicatorWithSendButtonRowPreview composable as a Showkase browser entry under the
 * Cards Home Screen group.
 */
package com.calvomex.blinq.ui.card

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda draws the preview only when the browser opens this entry, and componentKey
 * must stay distinct from other entries' keys.
 */
val indicatorWithSendButtonRowPreviewCardsHomeScreenIndicatorWithSendButtonRowPreview=ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.card_IndicatorWithSendButtonRowPreview_null_CardsHomeScreen_IndicatorWithSendButtonRowPreview_0_null",
    group = "Cards Home Screen",
    componentName = "IndicatorWithSendButtonRowPreview",
    componentKDoc = "",
    component = {
        com.calvomex.blinq.ui.card.IndicatorWithSendButtonRowPreview()
    },
    isDefaultStyle = false
)
