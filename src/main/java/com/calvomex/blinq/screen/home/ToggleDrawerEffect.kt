/*
 * Flips the drawer between open and closed, then closes the send-button tooltip if it was showing.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

import com.calvomex.blinq.ui.compose.ToolTipState

suspend fun toggleDrawerEffect(
    drawerState: DrawerState,
    sendButtonToolTipVisibleState: MutableState<ToolTipState>
): Unit {
    if (drawerState.isOpen) {
        drawerState.close()
    } else {
        drawerState.open()
    }

    // Checked only after the drawer animation call returns.
    if (sendButtonToolTipVisibleState.value == ToolTipState.SHOW) {
        sendButtonToolTipVisibleState.value = ToolTipState.CLOSE
    }
}
