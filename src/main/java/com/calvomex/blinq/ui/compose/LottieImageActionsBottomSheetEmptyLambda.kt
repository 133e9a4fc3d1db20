/*
 * Parameterless composable with an empty body, usable wherever a composable slot must be filled.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun LottieImageActionsBottomSheetEmptyLambda() {
    // Intentionally draws nothing
}
