/*
 * Maps each pairing result for one fixed Nfc to an accessory state: successes emit a paired state
 * on the view model's _accessoryState, and failures go to setAccessoryFailed with that Nfc.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.repo.nfc.NfcPairing

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector for the [NfcPairing] pairing results.
 */
internal class PairingResultCollector(
        private val model: ScreenSlideViewModel0,
        private val nfc: Nfc
) : FlowCollector<NfcPairing> {

    override suspend fun emit(value: NfcPairing) {
        if (value.isSuccessful) {
            model._accessoryState.emit(
                    if (nfc.deviceImageUrl == null) {
                        ScreenSlideViewModel0.AccessoryState.UnknownAccessoryPairedSuccess
                    } else {
                        ScreenSlideViewModel0.AccessoryState.AccessoryPairedState(
                                nfc, nfc.deviceImageUrl
                        )
                    }
            )
        } else {
            model.setAccessoryFailed(nfc)
        }
    }
}
