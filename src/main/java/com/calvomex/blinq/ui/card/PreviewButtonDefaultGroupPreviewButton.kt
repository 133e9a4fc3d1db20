/*
 * Registers the PreviewButton composable as a Showkase browser entry under Default Group.
 */
package com.calvomex.blinq.ui.card

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * An empty componentKDoc gives the entry no description text, and isDefaultStyle false means it is
 * not marked as a default style.
 */
val previewButtonDefaultGroupPreviewButton=ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.card_PreviewButton_null_DefaultGroup_PreviewButton_0_null",
    group = "Default Group",
    componentName = "PreviewButton",
    componentKDoc = "",
    component = {
        com.calvomex.blinq.ui.card.PreviewButton()
    },
    isDefaultStyle = false
)
