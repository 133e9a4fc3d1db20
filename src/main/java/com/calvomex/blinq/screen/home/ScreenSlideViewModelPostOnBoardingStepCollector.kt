/*
 * Adapts a downstream collector of onboarding steps so it can be handed to a flow of whole
 * onboarding states, forwarding only each state's step, one emission per state.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenSlideViewModelPostOnBoardingStepCollector(
    private val collector: FlowCollector<PostOnBoardingStep?>
) : FlowCollector<PostOnBoardingState?> {
  /**
   * A null state yields null here, so collectors cannot tell a missing state from a null step.
   */
  override suspend fun emit(value: PostOnBoardingState?) {
    collector.emit(value?.step)
  }
}
