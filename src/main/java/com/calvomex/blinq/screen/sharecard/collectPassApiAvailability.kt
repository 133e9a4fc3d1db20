/*
 * Collects the pass API availability flow to show or hide the wallet button.
 */
package com.calvomex.blinq.screen.sharecard

internal suspend fun collectPassApiAvailability(fragment: BottomSheetShareFragment) {
    fragment.walletPassViewModel.isPassApiAvailable.collect(PassApiAvailabilityCollector(fragment))
}
