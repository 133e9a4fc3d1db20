/*
 * Collects wallet callback results to present the matching alert for each outcome.
 */
package com.calvomex.blinq.screen.sharecard

internal suspend fun collectWalletCallbackResult(fragment: BottomSheetShareFragment) {
    fragment.walletPassViewModel.walletCallbackResult.collect(WalletCallbackResultCollector(fragment))
}
