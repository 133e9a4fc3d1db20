/*
 * Keeps five composable lambdas as shared instances for a top app bar: an empty slot, a one-line
 * title, and three icons for menu, add and edit. Each is created once in this object, so every use
 * passes the same lambda instead of allocating a new one.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextOverflow

internal object `ComposableSingletons$HomeNavDrawerKt` {
    /**
     * Renders nothing, so it can fill a required composable slot without drawing any content.
     */
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(463130557, false, @Composable {}) as @Composable () -> Unit
    val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1800369893, false, @Composable {
        // Setting maxLines to 1 with ellipsis overflow cuts a long title down to one line that
        // ends in an ellipsis.
        androidx.compose.material3.Text(text = "Medium Top App Bar", maxLines = 1, overflow = TextOverflow.Ellipsis)
    }) as @Composable () -> Unit
    val lambda_3: @Composable () -> Unit = composableLambdaInstance(-1943478598, false, @Composable {
        androidx.compose.material3.Icon(imageVector = Icons.Filled.Menu, contentDescription = "Localized description")
    }) as @Composable () -> Unit
    val lambda_4: @Composable () -> Unit = composableLambdaInstance(-655192503, false, @Composable {
        androidx.compose.material3.Icon(imageVector = Icons.Filled.Add, contentDescription = "Localized description")
    }) as @Composable () -> Unit
    val lambda_5: @Composable () -> Unit = composableLambdaInstance(-1929591566, false, @Composable {
        androidx.compose.material3.Icon(imageVector = Icons.Filled.Edit, contentDescription = "Localized description")
    }) as @Composable () -> Unit
}
