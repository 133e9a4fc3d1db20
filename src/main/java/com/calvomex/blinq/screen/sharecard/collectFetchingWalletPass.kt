/*
 * Collects the view model's fetching flow into the loader collector for this fragment.
 */
package com.calvomex.blinq.screen.sharecard

internal suspend fun collectFetchingWalletPass(fragment: BottomSheetShareFragment) {
    fragment.walletPassViewModel.isFetchingPassJwt.collect(FetchingWalletPassCollector(fragment))
}
