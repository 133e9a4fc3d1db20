/*
 * Describes SendCardButtonPreview as a Showkase browser component in "Default Group", under a
 * fixed key, with an empty KDoc and not as the default style.
 */
package com.calvomex.blinq.screen.home

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val sendCardButtonPreviewDefaultGroupSendCardButtonPreview : ShowkaseBrowserComponent = ShowkaseBrowserComponent(
			componentKey = "com.calvomex.blinq.screen.home_SendCardButtonPreview_null_DefaultGroup_SendCardButtonPreview_0_null",
			group = "Default Group",
					componentName = "SendCardButtonPreview",
					componentKDoc = "",
					component = 
	 { SendCardButtonPreview() }
	
	,isDefaultStyle = false,
	)
