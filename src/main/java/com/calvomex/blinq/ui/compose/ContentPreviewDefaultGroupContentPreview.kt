/*
 * Describes ContentPreview as a Showkase browser entry grouped under Default Group, with an empty
 * description string.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val contentPreviewDefaultGroupContentPreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_ContentPreview_null_DefaultGroup_ContentPreview_0_null",
	"Default Group",
	"ContentPreview",
	"",
	{ ContentPreview() },
	isDefaultStyle = false
)
