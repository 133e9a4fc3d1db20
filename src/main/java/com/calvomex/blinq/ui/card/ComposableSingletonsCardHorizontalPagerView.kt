/*
 * Holds five composable lambdas, each created once and exposed as a static field through @JvmField
 * so callers share one instance. Three draw nothing, one draws a SendCardButton with a no-op click
 * handler and an enabled state, and one draws a tooltip label.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.SendButtonState
import com.calvomex.blinq.screen.home.SendCardButton
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda")
object `ComposableSingletons$CardHorizontalPagerViewKt` {
    @JvmField
    val lambda_1: @Composable () -> Unit = {}

    @JvmField
    val lambda_2: @Composable () -> Unit = {}

    @JvmField
    val lambda_3: @Composable () -> Unit = {}

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        SendCardButton(onSendButtonClicked = {}, sendButtonState = SendButtonState("#cacaca", buttonEnabled = true))
    }

    /**
     * Needs a RowScope receiver, so it fits only Row-based content slots; the style copies
     * labelMedium from the current typography and overrides only the colour, to black.
     */
    @JvmField
    val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.nfc_share_tool_tip_button),
            style = localTypographySystem.current.labelMedium.copy(color = Color.Black)
        )
    }
}
