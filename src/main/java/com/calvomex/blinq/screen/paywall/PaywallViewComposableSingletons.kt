/*
 * Holds shared composable lambdas for the paywall view: one lays out two packages in
 * PayWallRadioButtonRectangleLayout, the other shows a "Got it" label inside a row.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.calvomex.blinq.screen.paywall.PayWallV2VM.PaywallPackageDataUiModel
import com.calvomex.blinq.ui.common.PayWallRadioButtonRectangleLayout

internal object PaywallViewComposableSingletons {
  val lambda1: @Composable (PaywallPackageDataUiModel?, PaywallPackageDataUiModel?, (PaywallPackageDataUiModel) -> Unit) -> Unit =
      { p1, p2, p3 ->
      if (p1 != null && p2 != null) {
        PayWallRadioButtonRectangleLayout(
          p1,
          p2,
          p3
        )
      }
  }

  val lambda2: @Composable RowScope.() -> Unit = {
      Text(text = "Got it")
  }
}
