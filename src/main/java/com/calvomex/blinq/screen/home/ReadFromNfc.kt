/*
 * Routes the result of reading an NFC accessory: pairable tags start pairing, empty tags start
 * encoding, and unpairable or unreadable tags emit a pair-failed accessory state.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.R
import com.calvomex.blinq.domain.ReadNfcDataFromAccessoryStateUseCase.NFCAccessoryReadState

import timber.log.Timber

internal suspend fun ScreenSlideViewModel.readFromNfc(state: NFCAccessoryReadState) {
    when (state) {
        is NFCAccessoryReadState.NFCPairable -> {
            // Pairable tags start pairing with what the backend knows of them (the card a tag is
            // already paired to, its product).
            startNfcPairingFlow(state.data)
        }
        is NFCAccessoryReadState.NfcNotPairable -> {
            // Unpairable tags keep their image URL and get the not-pairable message.
            _accessoryState.emit(
                ScreenSlideViewModel.AccessoryState.AccessoryPairFailedState(
                    imageUrl = state.imageUrl,
                    errorMessageRes = R.string.unknown_nfc_failed_description_is_not_pairable
                )
            )
        }
        is NFCAccessoryReadState.NfcEmpty -> {
            // Empty tags skip pairing and go straight to the encoding flow.
            startNfcEncodingFlow()
        }
        is NFCAccessoryReadState.NfcReadFailed -> {
            Timber.d("failed to read from nfc: ${state.errorMessage}")
            // The error text is only logged; the failed state is built with no image URL or
            // message.
            _accessoryState.emit(
                ScreenSlideViewModel.AccessoryState.AccessoryPairFailedState(),
            )
        }
    }
}
