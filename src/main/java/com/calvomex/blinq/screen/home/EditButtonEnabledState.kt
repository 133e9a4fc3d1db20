/*
 * Edit is enabled only for an unlocked card at the given position; an empty list or an
 * out-of-range position, such as -1, gives false.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.uis.card.CardUiState

internal suspend fun List<CardUiState>.editButtonEnabledState(pos: Int): Boolean {
    return if (isEmpty()) {
        false
    } else {
        val card = getOrNull(pos)
        if (card != null) {
            !card.isLocked
        } else {
            false
        }
    }
}
