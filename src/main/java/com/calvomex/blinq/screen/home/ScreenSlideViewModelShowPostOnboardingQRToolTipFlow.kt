/*
 * Presents an onboarding-state flow as a Boolean flow for the QR tooltip. The upstream is
 * collected through the matching collector each time this flow is collected.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.PostOnBoardingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only while the onboarding step is the NFC QR code tooltip.
 */
internal class ScreenSlideViewModelShowPostOnboardingQRToolTipFlow(private val upstream: Flow<PostOnBoardingState?>) :
    Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(ScreenSlideViewModelShowPostOnboardingQRToolTipCollector(collector))
  }
}
