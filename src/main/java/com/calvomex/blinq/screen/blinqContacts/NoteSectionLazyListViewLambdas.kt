/*
 * Defines two LazyItemScope list items for the notes section, a heading and an empty-state
 * message, both styled from the current typography local.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

internal object NoteSectionLazyListViewLambdas {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Notes", style = localTypographySystem.current.headingMedium)
    }

    /**
     * Uses hardcoded English text, unlike the string resources used in the other lambda holders.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "You haven't added note yet.",
            style = localTypographySystem.current.paragraphMedium,
        )
    }
}
