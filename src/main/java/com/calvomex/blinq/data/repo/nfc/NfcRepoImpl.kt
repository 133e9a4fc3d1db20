/*
 * Wraps remote NFC calls in cold flows and keeps one NFC record in preferences. queryNfc fetches a
 * device, and only if it can pair, caches it and downloads its image before emitting.
 * pairNfcToCard emits the pairing result and then clears the cached record, which queryFromLocal
 * reads back.
 */
package com.calvomex.blinq.data.repo.nfc

import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ImageDownloadHandler
import com.calvomex.blinq.data.repo.imageRepo.LocalImageStore
import com.calvomex.blinq.type.AccessoryType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NfcRepoImpl @Inject constructor(
    private val localImageStorage: LocalImageStore,
    private val nfcHttpRequests: RemoteNfcDataSource,
    private val prefs: Prefs,

    ) :
    NfcRepo {
    override suspend fun queryNfc(deviceID: String): Flow<NfcData?> = flow {
        val data = nfcHttpRequests.queryNfc(deviceID)

        // Only pairable devices are cached locally, together with their image
        if (data.nfc?.canPair == true) {
            saveToLocal(data)

            // The image download finishes before the data is emitted, so a slow download delays
            // the collector.
            data.nfc?.deviceImageUrl?.let { url ->
                saveNfcImage(url)
            }
        }
        emit(data)
    }

    override suspend fun saveNfcImage(deviceImageUrl: String) {
        val result = ImageDownloadHandler().downloadImageAsync(
            deviceImageUrl
        )
        // A failed download is dropped without error, and a successful one is stored under its
        // URL.
        result.getOrNull()?.let { bitmap ->
            localImageStorage.saveImage(deviceImageUrl, bitmap)
        }
    }

    override suspend fun createExternalNfcDevice(): String? {
          return nfcHttpRequests.createExternalNFC(
              nfcType = AccessoryType.EXTERNAL,
              profileId = nfcHttpRequests.getProfileID()
          )
    }

    override suspend fun pairNfcToCard(deviceID: String, cardId: String): Flow<NfcPairing> = flow {
        val result = nfcHttpRequests.pairNfc(deviceID, cardId)
        emit(result)
        // This runs only after the collector has handled the result, so if it stops after the
        // first value, the record stays.
        saveToLocal(null)
    }

    override fun queryFromLocal(): Flow<NfcData?> {
        // Prefs are read when this is called, not when the flow is collected.
        val nfcPairingData = prefs.getNfcPairingData()
        return flow { emit(nfcPairingData) }
    }

    override suspend fun saveToLocal(nfcData: NfcData?) {
        prefs.setNfcPairingData(nfcData)
    }
}
