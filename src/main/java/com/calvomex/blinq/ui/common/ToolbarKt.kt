/*
 * Wraps the Material 3 center-aligned top app bar with a fixed white container and black title,
 * passing the three caller slots through as the title, navigation icon and actions.
 */
package com.calvomex.blinq.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarComponent(
    titleSlot: @Composable () -> Unit,
    startSlot: @Composable () -> Unit,
    endSlot: @Composable RowScope.() -> Unit
) {
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.White,
        titleContentColor = Color.Black
    )
    // Pinned behavior keeps the bar in place instead of collapsing it when content scrolls.
    val behaviour = TopAppBarDefaults.pinnedScrollBehavior()

    CenterAlignedTopAppBar(
        title = titleSlot,
        navigationIcon = startSlot,
        actions = endSlot,
        colors = colors,
        scrollBehavior = behaviour
    )
}
