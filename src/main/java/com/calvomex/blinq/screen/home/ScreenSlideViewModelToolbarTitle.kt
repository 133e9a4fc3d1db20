/*
 * Picks the toolbar title from the card at the given index.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.uis.card.CardUiState

/**
 * A negative or out-of-range index yields null instead of throwing.
 */
internal fun toolbarTitle(cards: List<CardUiState>, index: Int): String? = cards.getOrNull(index)?.title
