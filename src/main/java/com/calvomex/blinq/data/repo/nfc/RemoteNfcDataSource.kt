package com.calvomex.blinq.data.repo.nfc

import com.calvomex.blinq.type.AccessoryType

/**
 * Remote lookup and pairing for NFC tags; implementations report failure through the returned
 * value rather than by throwing.
 */
interface RemoteNfcDataSource {
    /**
     * Query data for a given nfc
     * @param deviceID ID of a blinq NFC device, aka tag
     * @return a [NfcData] object describing the tag
     */
    suspend fun queryNfc(deviceID: String): NfcData

    /**
     * Pair the NFC device with the given card.
     * @param deviceID ID of a blinq NFC device, aka tag
     * @param cardId of the profile to tie to the NFC device
     * @return a [NfcPairing] state
     */
    suspend fun pairNfc(deviceID: String, cardId: String): NfcPairing
    /**
     * Returns null when no external NFC is created for the given type and profile.
     */
    suspend fun createExternalNFC(nfcType: AccessoryType, profileId: String?): String?

    suspend fun getProfileID(): String?
}
