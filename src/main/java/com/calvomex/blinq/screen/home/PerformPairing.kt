/*
 * Turns a pairing result into an emitted accessory state; a failed pairing is passed to
 * setAccessoryFailed with the device image URL.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.repo.nfc.NfcPairing

internal suspend fun ScreenSlideViewModel.performPairing(nfc: Nfc, pairing: NfcPairing) {
    when {
        pairing.isSuccessful -> {
            // On success, a null image URL falls back to the unknown-accessory success state.
            _accessoryState.emit(
                nfc.deviceImageUrl?.let {
                    ScreenSlideViewModel.AccessoryState.AccessoryPairedState(
                        device = nfc,
                        imageUrl = nfc.deviceImageUrl
                    )
                } ?: ScreenSlideViewModel.AccessoryState.UnknownAccessoryPairedSuccess
            )
        }
        else -> {
            setAccessoryFailed(nfc.deviceImageUrl)
        }
    }
}
