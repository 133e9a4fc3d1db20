/*
 * Closes the given drawer, suspending until the close animation ends.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.DrawerState

suspend fun closeDrawerAction(
    drawerState: DrawerState
): Unit {
    drawerState.close()
}
