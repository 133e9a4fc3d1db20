package com.calvomex.blinq.screen.home

import kotlinx.coroutines.flow.FlowCollector

// Collects marketing consent updates and shows the consent prompt when requested
class MarketingConsentCollector(private val activity: ScreenSlideActivity) :
    FlowCollector<Boolean> {
    /**
     * A false value is ignored; the prompt is never hidden from here.
     */
    override suspend fun emit(value: Boolean) {
        if (value) activity.showMarketingConsent()
    }
}
