/*
 * Shows the add-to-wallet button only when pass API availability is emitted as true.
 */
package com.calvomex.blinq.screen.sharecard

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class PassApiAvailabilityCollector(private val fragment: BottomSheetShareFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value is treated like false and hides the button.
        if (value == true) {
            fragment.binding.rlAddToGoogleWalletButton.visibility = View.VISIBLE
        } else {
            fragment.binding.rlAddToGoogleWalletButton.visibility = View.GONE
        }
    }
}
