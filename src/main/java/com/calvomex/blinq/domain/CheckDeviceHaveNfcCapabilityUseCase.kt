/*
 * Reports whether the device has NFC hardware: true exactly when the platform returns a default
 * adapter.
 */
package com.calvomex.blinq.domain

import android.content.Context
import android.nfc.NfcAdapter
import javax.inject.Inject

class CheckDeviceHaveNfcCapabilityUseCase @Inject constructor(
    private val context: Context
) : UseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean {
        return NfcAdapter.getDefaultAdapter(context) != null
    }

}
