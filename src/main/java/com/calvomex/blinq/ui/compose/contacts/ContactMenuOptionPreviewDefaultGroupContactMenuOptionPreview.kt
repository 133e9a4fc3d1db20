/*
 * Registers a Showkase browser entry that draws ContactMenuOption with shouldShowOrg true, so all
 * four rows show, and with empty callbacks, so a tap does nothing.
 */
package com.calvomex.blinq.ui.compose.contacts

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val contactMenuOptionPreviewDefaultGroupContactMenuOptionPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = """com.calvomex.blinq.ui.compose.contacts_ContactMenuOptionPreview_null_DefaultGroup_ContactMenuOptionPreview_0_null""",
  group = """Default Group""",
  componentName = """ContactMenuOptionPreview""",
  componentKDoc = "",
  component = @Composable { ContactMenuOption(true, {}, {}, {}, {}) },
  isDefaultStyle = false,
  )
