/*
 * Closes the drawer only when open; otherwise returns without suspending.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.DrawerState

suspend fun closeDrawerIfOpenEffect(
    drawerState: DrawerState
): Unit {
    if (drawerState.isOpen) {
        drawerState.close()
    }
}
