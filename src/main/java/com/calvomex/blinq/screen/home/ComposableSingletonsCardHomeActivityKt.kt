/*
 * Keeps four composable lambdas as single shared instances built by composableLambdaInstance, so
 * callers reuse them instead of creating new lambdas. The first two take no arguments, and the
 * last two fit the content signature of a navigation destination.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.calvomex.blinq.ui.card.HomeScreenToolbar

internal object `ComposableSingletons$CardHomeActivityKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1952735243, false, @Composable {
        CardHomeComposable()
    }) as @Composable () -> Unit

    val lambda_2: @Composable () -> Unit = composableLambdaInstance(-251449125, false, @Composable {
            HomeScreenToolbar { }
    }) as @Composable () -> Unit

    /**
     * Both destination lambdas ignore their animation scope and back-stack entry, so the screen
     * shown never depends on route arguments.
     */
    val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = composableLambdaInstance(279567886, false, @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        CardsScreen()
    }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = composableLambdaInstance(1170590775, false, @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        ContactsScreen()
    }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
