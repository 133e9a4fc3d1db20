/*
 * Describes BottomSheetErrorPreview as a Showkase browser entry in the Default Group.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda holds the call back until the browser draws this entry.
 */
val bottomSheetErrorPreviewDefaultGroupBottomSheetErrorPreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_BottomSheetErrorPreview_null_DefaultGroup_BottomSheetErrorPreview_0_null",
	"Default Group",
	"BottomSheetErrorPreview",
	"",
	{ BottomSheetErrorPreview() },
	isDefaultStyle = false
)
