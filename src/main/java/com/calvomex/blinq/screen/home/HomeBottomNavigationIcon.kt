/*
 * Draws a bottom navigation icon for one screen, taking its painter and content description from
 * that screen's resources and tinting it black when the screen equals the current one, light gray
 * otherwise.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class HomeBottomNavigationIcon(
    private val screen: Screen,
    private val currentScreen: Screen
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = screen.icon),
            contentDescription = stringResource(id = screen.title),
            tint = if (screen == currentScreen) Color.Black else Color.LightGray
        )
    }
}
