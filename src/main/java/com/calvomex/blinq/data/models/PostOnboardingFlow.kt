/*
 * Defines each post-onboarding flow as an ordered list of steps that PostOnBoardingState walks
 * through by index. The same step, such as Paywall, can appear in more than one flow.
 */
package com.calvomex.blinq.data.models

enum class PostOnboardingFlow(val steps: List<PostOnBoardingStep>) {
    NFCFlow(
        listOf(
            PostOnBoardingStep.NFCINITIAL,
            PostOnBoardingStep.Paywall,
            PostOnBoardingStep.NFCQRCodeToolTip,
            PostOnBoardingStep.NFCShareToolTip
        )
    ),
    SessionContinuityFlow(
        listOf(
            PostOnBoardingStep.Paywall
        )
    ),

    Default(
        listOf(
            PostOnBoardingStep.Celebration,
            PostOnBoardingStep.EditToolTip,
            PostOnBoardingStep.SWFShareToolTip
        )
    )
}
