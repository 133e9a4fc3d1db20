/*
 * Maps a flow of post-onboarding states to a flow of their steps by wrapping the downstream
 * collector.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep

class ScreenSlideViewModel0PostOnBoardingStepFlow(private val upstream: kotlinx.coroutines.flow.Flow<PostOnBoardingState?>): kotlinx.coroutines.flow.Flow<PostOnBoardingStep?>{
	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PostOnBoardingStep?>) {
		// Every collect call starts a fresh collection of upstream.
		upstream.collect(ScreenSlideViewModel0PostOnBoardingStepCollector(collector))
	}
}
