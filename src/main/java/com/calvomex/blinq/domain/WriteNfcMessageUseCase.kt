/*
 * Writes a card link built from the new device id to an NFC tag, returning whatever
 * createNFCMessage reports.
 */
package com.calvomex.blinq.domain

import android.nfc.Tag

import com.calvomex.blinq.utilities.createNFCMessage

class WriteNfcMessageUseCase : UseCase<WriteNfcMessageUseCase.Params, Boolean>() {

    data class Params(val tag: Tag, val newDeviceId: String)

    override suspend fun execute(params: Params): Boolean {
        val url = "https://card-link.example/p/${params.newDeviceId}"
        return createNFCMessage(url, params.tag)
    }
}
