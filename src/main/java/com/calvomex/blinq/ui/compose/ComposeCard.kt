/*
 * Declares ComposeCardView, a function that receives one Card model.
 */
package com.calvomex.blinq.ui.compose

import com.calvomex.blinq.data.models.Card

fun ComposeCardView(card: Card) {
}
