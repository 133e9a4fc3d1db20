/*
 * Maps cards to UI states, locking those past the user type's card allowance.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.repo.user.UserType
import com.calvomex.blinq.uis.card.CardUiState

internal suspend fun List<Card>.cardListUiState(userType: UserType): List<CardUiState> {
    return if (isEmpty()) {
        emptyList()
    } else {
        // For example, with 2 cards allowed, indexes 0 and 1 stay unlocked and index 2 onward is
        // locked.
        mapIndexed { index, card ->
            card.toCardUiState(
                isLocked = index >= userType.numberOfCardsAllowed,
                canShowQrLogo = userType != UserType.FreeUser,
            )
        }
    }
}
