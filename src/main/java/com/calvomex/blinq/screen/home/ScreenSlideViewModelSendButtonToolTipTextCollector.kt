/*
 * Turns each onboarding state into the send button's tooltip state. The NFC share step gives text
 * plus an action button, the send-button step gives text alone, and every other step gives null.
 * One value is emitted for each incoming state, including repeats, so downstream sees exactly as
 * many values as upstream produced.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.screen.home.ScreenSlideViewModel.SendButtonToolTipUiState
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenSlideViewModelSendButtonToolTipTextCollector(
    private val collector: FlowCollector<SendButtonToolTipUiState?>
) : FlowCollector<PostOnBoardingState?> {
  /**
   * A null state or null step falls to the else branch and emits null, which hides the tooltip.
   */
  override suspend fun emit(value: PostOnBoardingState?) {
    // The when is an expression, so each call emits exactly one value. Any step not listed falls
    // into else, which means a new step shows no tooltip until a branch is added for it.
    collector.emit(
        when (value?.step) {
              // Only the NFC share tooltip has an action button, so only it sets a button label
              // and showButton.
              PostOnBoardingStep.NFCShareToolTip -> {
                SendButtonToolTipUiState(
                    text = R.string.nfc_share_tool_tip,
                    button = R.string.nfc_share_tool_tip_button,
                    showButton = true
                )
              }
              // The send button tooltip carries text only and leaves the other fields at their
              // defaults.
              PostOnBoardingStep.SendButtonToolTip -> {
                SendButtonToolTipUiState(text = R.string.send_button_tooltip_text)
              }
              else -> {
                null
              }
            }
    )
  }
}
