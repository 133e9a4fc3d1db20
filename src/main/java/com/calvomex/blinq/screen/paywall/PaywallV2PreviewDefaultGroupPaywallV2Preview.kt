/*
 * Registers the PaywallV2Preview composable with the Showkase browser in the default group, with
 * an empty KDoc and not marked as a default style.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val paywallV2PreviewDefaultGroupPaywallV2Preview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = """com.calvomex.blinq.screen.paywall_PaywallV2Preview_null_DefaultGroup_PaywallV2Preview_0_null""",
  group = """Default Group""",
  componentName = """PaywallV2Preview""",
  componentKDoc = "",
  component = @Composable { PaywallV2Preview() },
  isDefaultStyle = false,
  )
