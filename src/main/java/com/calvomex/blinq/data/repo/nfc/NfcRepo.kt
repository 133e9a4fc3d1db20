/*
 * Contract for NFC lookup, pairing, accessory creation and local caching; lookup, pairing and
 * cached reads come back as flows.
 */
package com.calvomex.blinq.data.repo.nfc

import kotlinx.coroutines.flow.Flow

interface NfcRepo {
    suspend fun queryNfc (deviceID: String): Flow<NfcData?>
    suspend fun pairNfcToCard (deviceID: String, cardId: String): Flow<NfcPairing?>
    suspend fun createExternalNfcDevice(): String?
    suspend fun saveToLocal(nfcData: NfcData?)
    suspend fun saveNfcImage (deviceImageUrl:String)
    fun queryFromLocal(): Flow<NfcData?>
}
