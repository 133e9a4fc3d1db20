/*
 * Reacts to each pass token result: a token is handed to the wallet client to save, and an error
 * shows a dialog and is logged.
 */
package com.calvomex.blinq.screen.sharecard

import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.PassJwtResult
import com.calvomex.blinq.utilities.presentErrorMessage
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PassJwtCollector(private val fragment: BottomSheetShareFragment) : FlowCollector<PassJwtResult?> {
    override suspend fun emit(value: PassJwtResult?) {
        val jwt = value?.passJwt

        if (jwt != null) {
            // With no wallet client nothing is saved, yet the attempt is still reported to the
            // view model. ADD_CARD_TO_GOOGLE_PAY is passed as the request code for the result.
            fragment.walletClient?.savePassesJwt(jwt, fragment.requireActivity(), BottomSheetShareFragment.ADD_CARD_TO_GOOGLE_PAY)
            fragment.walletPassViewModel.didAttemptToAddPass()
        } else if (value?.error != null) {
            fragment.requireContext().presentErrorMessage(
                title = fragment.getString(R.string.error_adding_pass_to_google_wallet_title),
                message = fragment.getString(R.string.error_adding_pass_to_google_wallet_message)
            )

            Timber.e(
                value.error,
                "Error while fetching pass jwt"
            )
        }
    }
}
