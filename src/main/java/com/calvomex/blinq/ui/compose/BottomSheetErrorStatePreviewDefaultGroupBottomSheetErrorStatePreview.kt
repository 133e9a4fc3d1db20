/*
 * Describes BottomSheetErrorStatePreview as a Showkase browser entry; the positional arguments are
 * key, group, component name and an empty description.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val bottomSheetErrorStatePreviewDefaultGroupBottomSheetErrorStatePreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_BottomSheetErrorStatePreview_null_DefaultGroup_BottomSheetErrorStatePreview_0_null",
	"Default Group",
	"BottomSheetErrorStatePreview",
	"",
	{ BottomSheetErrorStatePreview() },
	isDefaultStyle = false
)
