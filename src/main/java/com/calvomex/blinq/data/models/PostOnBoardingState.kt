/*
 * Acts as an immutable cursor over a flow's steps: step reads the step at index, and next returns
 * a copy moved forward by one.
 */
package com.calvomex.blinq.data.models

data class PostOnBoardingState(
    val postOnBoardingFlow: PostOnboardingFlow? = PostOnboardingFlow.Default,
    private var index: Int
) {
    val step: PostOnBoardingStep?
        get() = postOnBoardingFlow?.steps?.getOrNull(index)
    
    val next: PostOnBoardingState?
        get() {
            val size = postOnBoardingFlow?.steps?.size ?: 0
            // Returns null past the last step. For example, Default has 3 steps, so index 2 gives
            // null. A null flow has size 0.
            return if (index + 1 < size) {
                PostOnBoardingState(
                    postOnBoardingFlow,
                    index + 1
                )
            } else {
                null
            }
        }
}
