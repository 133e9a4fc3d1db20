package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep

/**
 * Adapter that receives states and forwards steps; a null state and a state with a null step both
 * arrive as null.
 */
class ScreenSlideViewModel0PostOnBoardingStepCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<PostOnBoardingStep?>): kotlinx.coroutines.flow.FlowCollector<PostOnBoardingState?>{
	// Passes on only the step of each state, or null when there is no state
	override suspend fun emit(value: PostOnBoardingState?) {
		collector.emit(value?.step)
	}
}
