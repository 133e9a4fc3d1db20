/*
 * Lists the screens and tooltips that can be shown after onboarding.
 */
package com.calvomex.blinq.data.models

enum class PostOnBoardingStep {
    NFCINITIAL,
    Paywall,
    NFCQRCodeToolTip,
    NFCShareToolTip,
    SWFShareToolTip,
    SWFPrompt,
    EditToolTip,
    Celebration
}
