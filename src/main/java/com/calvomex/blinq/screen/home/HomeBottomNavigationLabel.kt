/*
 * Shows the bottom navigation label for one screen in the small paragraph style, coloured black
 * when the screen equals the current one and light gray otherwise, matching the icon's tinting
 * rule.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.ui.theme.LocalTypographySystem

class HomeBottomNavigationLabel(
    private val screen: Screen,
    private val currentScreen: Screen
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(id = screen.title),
            color = if (screen == currentScreen) Color.Black else Color.LightGray,
            style = LocalTypographySystem.current.paragraphSmall
        )
    }
}
