/*
 * Finds a card's index by id: 0 for an empty list, otherwise the first match, or -1 when no card
 * matches.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.uis.card.CardUiState

internal suspend fun List<CardUiState>.currentCardPos(cardId: String): Int {
    return if (isEmpty()) {
        0
    } else {
        indexOfFirst { it.id == cardId }
    }
}
