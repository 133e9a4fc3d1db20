/*
 * Exposes the send-button tooltip mapping as a Flow. Each collection is delegated to the upstream
 * onboarding-state flow, with a mapping collector wrapped around the caller's collector. The
 * instance holds nothing except the upstream reference, so it can be collected any number of
 * times.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.screen.home.ScreenSlideViewModel.SendButtonToolTipUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that maps each onboarding state to the tooltip to show, or null when neither tooltip
 * step applies.
 */
internal class ScreenSlideViewModelSendButtonToolTipTextFlow(private val upstream: Flow<PostOnBoardingState?>) :
    Flow<SendButtonToolTipUiState?> {
  /**
   * Each collect starts a fresh upstream collection, and the mapped values go to the given
   * collector.
   */
  override suspend fun collect(collector: FlowCollector<SendButtonToolTipUiState?>) {
    upstream.collect(ScreenSlideViewModelSendButtonToolTipTextCollector(collector))
  }
}
