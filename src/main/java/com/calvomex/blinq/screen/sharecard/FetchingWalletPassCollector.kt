/*
 * Toggles the wallet button between a loading animation and its icon and label as pass fetching
 * starts and stops.
 */
package com.calvomex.blinq.screen.sharecard

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class FetchingWalletPassCollector(private val fragment: BottomSheetShareFragment) : FlowCollector<Boolean> {
    /**
     * True shows and starts the dot animation and hides the button content, and false reverses
     * both, so the loader and the button content are never shown together.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.binding.lavDotLoading.visibility = View.VISIBLE
            fragment.binding.lavDotLoading.playAnimation();

            fragment.binding.ivAddToGoogleWalletButton.visibility = View.GONE
            fragment.binding.tvAddToGoogleWalletButton.visibility = View.GONE
        } else {
            fragment.binding.lavDotLoading.visibility = View.GONE
            fragment.binding.lavDotLoading.cancelAnimation()

            fragment.binding.ivAddToGoogleWalletButton.visibility = View.VISIBLE
            fragment.binding.tvAddToGoogleWalletButton.visibility = View.VISIBLE
        }
    }
}
