/*
 * Writes a link built from newDeviceId to a scanned NFC tag, then starts NFC pairing for that same
 * device id.
 */
package com.calvomex.blinq.screen.home

import android.nfc.Tag
import android.nfc.tech.Ndef

import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.utilities.createNFCMessage

suspend fun ScreenSlideViewModel0.writeNfcTag(tag: Tag) {
	Ndef.get(tag)
	// On a failed write, emit the pairing-failed state and return before pairing starts.
	if (!createNFCMessage("https://cards.example/p/$newDeviceId", tag)) {
		_accessoryState.emit(ScreenSlideViewModel0.AccessoryState.AccessoryPairFailedState(errorMessageRes = com.calvomex.blinq.R.string.unknown_nfc_failed_to_write))
		return
	}
	startNfcPairingFlow(NfcData(Nfc(deviceId = newDeviceId)), skipNfcPairedState = true)
}
