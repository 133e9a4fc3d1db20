/*
 * Holds one shared composable lambda that renders PaywallV2Preview when invoked.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.runtime.Composable

internal object PaywallV2PreviewComposableSingletons {
  val lambda1: @Composable () -> Unit = {
      PaywallV2Preview()
  }
}
