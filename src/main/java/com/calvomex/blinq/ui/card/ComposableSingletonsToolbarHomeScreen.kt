/*
 * Supplies three shared composable lambdas for toolbar slots, each created once and stored as a
 * static field: a Menu icon and two black-tinted images drawn from drawable resources.
 */
package com.calvomex.blinq.ui.card

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.calvomex.blinq.R

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda")
object `ComposableSingletons$ToolbarHomeScreenKt` {
    /**
     * The content description is the fixed text "Menu" and is not read from string resources, so
     * it is not localized.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Filled.Menu, "Menu")
    }

    /**
     * A null content description makes accessibility services skip the image, and the tint draws
     * it black whatever colours the drawable holds.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_add_black_24dp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.edit_pencil_01),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}
