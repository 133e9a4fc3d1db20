/*
 * Presents an onboarding-state flow as a Boolean flow for the edit tooltip. The upstream is
 * collected through the matching collector each time this flow is collected.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only while the onboarding step is the edit tooltip.
 */
internal class ScreenSlideViewModelShowEditButtonTooltipFlow(private val upstream: Flow<PostOnBoardingState?>) :
    Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(ScreenSlideViewModelShowEditButtonTooltipCollector(collector))
  }
}
