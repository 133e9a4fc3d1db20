/*
 * Describes the BehaviouralPreview function as a Showkase browser entry, shown under the
 * Onboarding group with empty documentation.
 */
package com.calvomex.blinq.ui.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val behaviouralPreviewOnboardingBehaviouralPreview = ShowkaseBrowserComponent(
	"com.calvomex.blinq.ui.compose_BehaviouralPreview_null_Onboarding_BehaviouralPreview_0_null",
	"Onboarding",
	"BehaviouralPreview",
	"",
	{ BehaviouralPreview() },
	isDefaultStyle = false
)
