/*
 * Registers SearchBarPreview as an entry in the Showkase component browser, under the default
 * group.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda only calls SearchBarPreview, so the entry shows the empty default bar.
 */
public val searchBarPreviewDefaultGroupSearchBarPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = """com.calvomex.blinq.ui.compose_SearchBarPreview_null_DefaultGroup_SearchBarPreview_0_null""",
  group = """Default Group""",
  componentName = """SearchBarPreview""",
  componentKDoc = "",
  component = @Composable { SearchBarPreview() },
  isDefaultStyle = false,
  )
