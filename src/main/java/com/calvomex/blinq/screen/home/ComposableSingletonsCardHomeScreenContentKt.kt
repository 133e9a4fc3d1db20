/*
 * Holds one shared composable lambda that draws the home bottom navigation with Cards marked as
 * current. Tapping Contacts opens the contacts activity; tapping any other item does nothing here.
 */
package com.calvomex.blinq.screen.home

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity

internal object `ComposableSingletons$CardHomeScreenContentKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1047427332, false, @Composable {
        val context = LocalContext.current
        HomeBottomNavigationView(
            onNavItemClick = {
                if (it == Screen.Contacts) {
                    val intent = Intent(context, ContactsActivity::class.java)
                    // The as? cast yields null when the context from LocalContext is not an
                    // Activity; the cast is there because makeSceneTransitionAnimation builds its
                    // transition from an Activity.
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context as? Activity).toBundle())
                }
            },
            currentScreen = Screen.Cards
        )
    }) as @Composable () -> Unit
}
