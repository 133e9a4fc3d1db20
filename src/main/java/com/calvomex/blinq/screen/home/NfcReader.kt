package com.calvomex.blinq.screen.home

import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.Ndef

import com.calvomex.blinq.R

import timber.log.Timber

/**
 * Reads one NDEF tag and routes it to pairing, encoding or a failed state on the given model.
 */
internal class NfcReader(
    private val tag: Tag,
    private val model: ScreenSlideViewModel0
) {

    /**
     * Reads from the NFC tag and determines its usage mode (encoding or pairing).
     */
    suspend fun read() {
        // synchronous NFC call!!!
        // may throw IO and tech lost exceptions
        try {
            // A tag without NDEF support makes Ndef.get return null, so connect throws and the
            // catch below emits the failed state.
            Ndef.get(tag)
                .let { ndef ->
                    ndef.connect()
                    // The tag is closed only after the message is read; if connect or the read
                    // throws, close is skipped.
                    return@let ndef.ndefMessage.also { ndef.close() }
                }
                ?.let { ndefMessage ->
                    // We only expect one record with only a uri to our backend
                    ndefMessage.records.first().toUri()
                }
                ?.let { uri ->
                    if (uri.host == Uri.parse("https://app.example").host) {
                        // resolve the given DeepLink to an NfcData object
                        model.queryNfcData(uri.toString())?.also { nfcData ->
                            if (nfcData.nfc?.canPair == true) {
                                // This NFC is availabe for pairing. Perform the whole flow to
                                // pair the NFC with the user.
                                model.startNfcPairingFlow(nfcData)
                            } else {
                                // the NFC is not pairable, report a failed pairing.
                                model._accessoryState.emit(
                                    ScreenSlideViewModel0.AccessoryState.AccessoryPairFailedState(
                                        image = nfcData.nfc?.deviceImageUrl,
                                        text = R.string.unknown_nfc_failed_description_is_not_pairable
                                    )
                                )
                            }
                        }
                        // Forces the let result to be non-null so a null query result does not
                        // fall through to the encoding flow below.
                        Unit
                    } else model.startNfcEncodingFlow()
                } ?: model.startNfcEncodingFlow()
        } catch (e: Exception) {
            // the NFC reading may fail, e.g. when the tag is lost. In that case we're
            // emitting a failed state.
            Timber.w(e, "failed to read from nfc: ${e.message}")
            // An empty record list (first throws) or a lost tag also ends here with a failed state
            // carrying no image or text.
            model._accessoryState.emit(ScreenSlideViewModel0.AccessoryState.AccessoryPairFailedState())
        }
    }
}
