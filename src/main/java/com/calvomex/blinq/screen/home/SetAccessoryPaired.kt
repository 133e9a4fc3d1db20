/*
 * Emits the paired accessory state for a device, using the unknown-accessory success when no image
 * URL is known.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.Nfc

import timber.log.Timber

internal suspend fun ScreenSlideViewModel.setAccessoryPaired(nfc: Nfc) {
    // Without a device id nothing is emitted, so the accessory state keeps its previous value.
    if (nfc.deviceId == null) {
        Timber.d("NFC paired  object empty")
        return
    }

    if (nfc.deviceImageUrl == null) {
        _accessoryState.emit(
            ScreenSlideViewModel.AccessoryState.UnknownAccessoryPairedSuccess
        )
    } else {
        _accessoryState.emit(
            ScreenSlideViewModel.AccessoryState.AccessoryPairedState(
                device = nfc,
                imageUrl = nfc.deviceImageUrl
            )
        )
    }
}
