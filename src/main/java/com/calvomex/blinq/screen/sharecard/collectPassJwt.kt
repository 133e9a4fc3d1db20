/*
 * Collects pass token results so each is saved or reported as an error.
 */
package com.calvomex.blinq.screen.sharecard

internal suspend fun collectPassJwt(fragment: BottomSheetShareFragment) {
    fragment.walletPassViewModel.passJwt.collect(PassJwtCollector(fragment))
}
