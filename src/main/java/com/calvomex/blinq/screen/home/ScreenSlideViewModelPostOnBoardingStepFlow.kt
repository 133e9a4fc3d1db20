/*
 * Presents an onboarding-state flow as a cold flow of steps. Each call to collect subscribes to
 * the upstream anew through a collector that forwards only the step.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces each onboarding state to its step, keeping null when there is no state.
 */
internal class ScreenSlideViewModelPostOnBoardingStepFlow(private val upstream: Flow<PostOnBoardingState?>) :
    Flow<PostOnBoardingStep?> {
  override suspend fun collect(collector: FlowCollector<PostOnBoardingStep?>) {
    // Emissions, suspension and cancellation pass straight through, because the wrapper adds no
    // buffering and no context switch.
    upstream.collect(ScreenSlideViewModelPostOnBoardingStepCollector(collector))
  }
}
