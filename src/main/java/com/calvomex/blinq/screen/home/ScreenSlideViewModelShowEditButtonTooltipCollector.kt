/*
 * Maps each onboarding state to whether the edit-button tooltip shows. For example, a state at the
 * edit tooltip step gives true, and any other step gives false.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenSlideViewModelShowEditButtonTooltipCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PostOnBoardingState?> {
  /**
   * A null state compares unequal to the step, so it yields false and never null.
   */
  override suspend fun emit(value: PostOnBoardingState?) {
    collector.emit(value?.step == PostOnBoardingStep.EditToolTip)
  }
}
