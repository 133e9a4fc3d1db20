/*
 * Describes LottieImageActionBottomSheetPreview as a Showkase browser entry in the Default Group.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key embeds the package, group and function name, so it differs from the keys of the other
 * preview entries.
 */
val lottieImageActionBottomSheetPreviewDefaultGroupLottieImageActionBottomSheetPreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_LottieImageActionBottomSheetPreview_null_DefaultGroup_LottieImageActionBottomSheetPreview_0_null",
	"Default Group",
	"LottieImageActionBottomSheetPreview",
	"",
	{ LottieImageActionBottomSheetPreview() },
	isDefaultStyle = false
)
