/*
 * Describes BottomSheetImageActionPreview as a Showkase browser entry in the Default Group.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Because isDefaultStyle is false, no component treats this entry as its default style.
 */
val bottomSheetImageActionPreviewDefaultGroupBottomSheetImageActionPreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_BottomSheetImageActionPreview_null_DefaultGroup_BottomSheetImageActionPreview_0_null",
	"Default Group",
	"BottomSheetImageActionPreview",
	"",
	{ BottomSheetImageActionPreview() },
	isDefaultStyle = false
)
