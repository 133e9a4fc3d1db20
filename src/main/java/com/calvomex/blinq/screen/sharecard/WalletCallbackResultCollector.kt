/*
 * Turns the wallet save callback result into user feedback: haptics and a confirmation on success,
 * nothing on cancel, and a generic error otherwise.
 */
package com.calvomex.blinq.screen.sharecard

import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.PassCallbackResult
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class WalletCallbackResultCollector(private val fragment: BottomSheetShareFragment) :
    FlowCollector<PassCallbackResult?> {
    override suspend fun emit(value: PassCallbackResult?) {
        // The view model is told the alert was attempted before the null check, so even null
        // values are acknowledged.
        fragment.walletPassViewModel.didAttemptToDisplayAlertForCallbackResult()

        if (value == null) return

        when (value) {
            PassCallbackResult.SUCCESS -> {
                fragment.requireContext().hapticFeedbackDefault()
                fragment.requireContext().presentGotItAlert(
                    title = fragment.getString(R.string.save_pass_successfully_message_title),
                    message = fragment.getString(R.string.save_pass_successfully_message),
                )
            }

            // A cancelled save shows no alert and gives no haptic feedback.
            PassCallbackResult.CANCELLED -> return

            else -> fragment.requireContext().presentUnknownErrorMessage()
        }
    }
}
