/*
 * Registers the PreviewHomeScreenToolbar composable as a Showkase browser entry under Default
 * Group, the same group string as PreviewButton's entry.
 */
package com.calvomex.blinq.ui.card

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The browser identifies this entry by componentKey, so renaming that string changes the entry's
 * identity.
 */
val previewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbar=ShowkaseBrowserComponent(
    componentKey = "com.calvomex.blinq.ui.card_PreviewHomeScreenToolbar_null_DefaultGroup_PreviewHomeScreenToolbar_0_null",
    group = "Default Group",
    componentName = "PreviewHomeScreenToolbar",
    componentKDoc = "",
    component = {
        com.calvomex.blinq.ui.card.PreviewHomeScreenToolbar()
    },
    isDefaultStyle = false
)
