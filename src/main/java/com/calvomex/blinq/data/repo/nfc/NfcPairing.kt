/*
 * Pairing outcome; Gson maps isSuccessful to the "is_successful" key.
 */
package com.calvomex.blinq.data.repo.nfc

import com.google.gson.annotations.SerializedName

data class NfcPairing (
    @SerializedName("is_successful")
    val isSuccessful : Boolean
)
