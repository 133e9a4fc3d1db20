/*
 * Reacts only to true emissions by showing the activity's marketing consent prompt; false
 * emissions do nothing.
 */
package com.calvomex.blinq.screen.home

import kotlinx.coroutines.flow.FlowCollector

class MarketingConsentCollector(
    private val activity: ScreenSlideActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.showMarketingConsent()
        }
    }
}
