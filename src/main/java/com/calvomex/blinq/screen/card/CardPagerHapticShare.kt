/*
 * Gives default haptic feedback, then starts sharing the current card.
 */
package com.calvomex.blinq.screen.card

import com.calvomex.blinq.utilities.hapticFeedbackDefault

internal fun CardPagerActivity.hapticAndShareCard() {
    hapticFeedbackDefault(this@hapticAndShareCard)
    shareCard()
}
