/*
 * Adds an empty list item exactly as tall as the top bar, so the items after it start at that
 * height.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class TopBarSpacer(private val topBarHeight: Dp) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The item scope is unused; the item needs only the height taken from the constructor.
        Spacer(
            modifier = Modifier.height(
                topBarHeight
            )
        )
    }
}
