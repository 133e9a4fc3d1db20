/*
 * Feeds each emitted Boolean to the screen: it becomes the send button's enabled state, and its
 * inverse drives animateViewVisibility on the premium-unlock view.
 */
package com.calvomex.blinq.screen.home

import kotlinx.coroutines.flow.FlowCollector

class ButtonStateCollector(
    private val activity: ScreenSlideActivity0
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.btnSend.isEnabled = value
        activity.animateViewVisibility(
            !value,
            activity.binding.unlockWithPremiumView.root
        )
    }
}
