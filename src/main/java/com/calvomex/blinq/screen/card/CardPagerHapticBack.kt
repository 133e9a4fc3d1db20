/*
 * Gives default haptic feedback, then runs the screen's back-button handling.
 */
package com.calvomex.blinq.screen.card

import com.calvomex.blinq.utilities.hapticFeedbackDefault

internal fun CardPagerActivity.hapticAndGoBack() {
    hapticFeedbackDefault(this@hapticAndGoBack)
    didTapBackButton()
}
