/*
 * Emits the NFC-device flag into the view model's asset creation state.
 */
package com.calvomex.blinq.screen.home

internal suspend fun ScreenSlideViewModel.getAssetCreationState(isNfcDevice: Boolean) {
    _assetCreationState.emit(isNfcDevice)
}
