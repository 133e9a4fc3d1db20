/*
 * Publishes the pairing outcome for one Nfc onto the view model's _accessoryState flow, choosing
 * the state from the Nfc's device id and image URL.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.Nfc

import timber.log.Timber

/**
 * Emits the paired state for the given NFC, if it carries a device id.
 */
internal class AccessoryPairedSetter(
        private val nfc: Nfc,
        private val model: ScreenSlideViewModel0) {
    suspend fun setAccessoryPaired() {
        // With no device id, only a log line is written and nothing is emitted.
        if (nfc.deviceId == null) {
            Timber.d("NFC paired  object empty")
            return
        }
        // Without an image URL the unknown-accessory success state is emitted instead.
        if (nfc.deviceImageUrl == null) {
            model._accessoryState
                    .emit(ScreenSlideViewModel0.AccessoryState.UnknownAccessoryPairedSuccess)
        } else {
            model._accessoryState.emit(
                    ScreenSlideViewModel0.AccessoryState.AccessoryPairedState(
                            nfc, nfc.deviceImageUrl
                    ))
        }
    }
}
