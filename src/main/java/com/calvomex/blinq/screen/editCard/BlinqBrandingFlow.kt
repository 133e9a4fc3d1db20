/*
 * Wraps a card UI state flow so that each collection sends every upstream value through a branding
 * collector, giving one branding state per card state.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlinqBrandingFlow(private val upstream: Flow<EditCardViewModel.CardUiState>) :
    Flow<EditCardViewModel.BlinqBrandingState> {
    override suspend fun collect(collector: FlowCollector<EditCardViewModel.BlinqBrandingState>) =
        upstream.collect(BlinqBrandingCollector(collector))
}
