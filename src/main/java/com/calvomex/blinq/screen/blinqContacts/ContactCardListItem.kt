/*
 * Renders the contact card as one lazy list item and picks between two rendering paths with a
 * feature flag. When the flag is on, it observes contactCardUiState and draws CardView. When it is
 * off, it observes cardUiState and draws CardAndroidView. Both paths wrap the card in
 * CardSectionView, which supplies the modifier passed in as it.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.uis.card.CardView

internal class ContactCardListItem(private val activity: ContactCardActivity) :
        @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (withFeatureFlag(FeatureFlag.android_card_home_refactoring)) {
            // collectAsState recomposes this item on each emission. While the state is null, the
            // Loading text shows; once data arrives, the card replaces it.
            activity.viewModel.contactCardUiState.collectAsState().value?.let { data ->
                CardSectionView(
                    content = { CardView(data, it) }
                )
            } ?: Text(text = "Loading...")
        } else {
            activity.viewModel.cardUiState.collectAsState().value?.let { data ->
                CardSectionView(
                    content = {
                        CardAndroidView(data = data, modifier = it)
                    }
                )
            } ?: Text(text = "Loading...")
        }
    }
}
