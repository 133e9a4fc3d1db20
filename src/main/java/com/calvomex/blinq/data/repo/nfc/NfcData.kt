/*
 * Holds an optional NFC device and an optional query status.
 */
package com.calvomex.blinq.data.repo.nfc

import com.calvomex.blinq.data.models.Nfc

data class NfcData(
    val nfc: Nfc? = null,
    val queryStatus: NfcStatus? = null
)
