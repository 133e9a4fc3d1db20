/*
 * Registers BannerImagePreview with the Showkase component browser under "Default Group", using a
 * fixed component key and no extra settings.
 */
package com.calvomex.blinq.ui.headerImages

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val bannerImagePreviewDefaultGroupBannerImagePreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.calvomex.blinq.ui.headerImages_BannerImagePreview_null_DefaultGroup_BannerImagePreview_0_null",
    "Default Group",
    "BannerImagePreview",
    "",
    { BannerImagePreview() },
    null,
    false
)
