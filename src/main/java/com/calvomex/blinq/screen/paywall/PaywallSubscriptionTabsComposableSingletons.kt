/*
 * Holds one shared composable lambda whose body is empty, so it draws nothing.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.runtime.Composable

internal object PaywallSubscriptionTabsComposableSingletons {
  val lambda1: @Composable () -> Unit = {
  }
}
