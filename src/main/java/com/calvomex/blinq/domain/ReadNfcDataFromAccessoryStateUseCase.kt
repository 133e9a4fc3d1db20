/*
 * Reads the first NDEF record of a scanned tag, turns it into a URI and classifies the accessory
 * from it. URIs on the card-link host are looked up in the repository by the code after the last
 * "/p/", and the lookup result selects the pairable, not-pairable or failed state. Other hosts and
 * tags with no record give NfcEmpty. Any exception thrown during reading or lookup becomes
 * NfcReadFailed with its message.
 */
package com.calvomex.blinq.domain

import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.Ndef
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ReadNfcDataFromAccessoryStateUseCase @Inject constructor(
    private val nfcRepo: NfcRepo,
) : UseCase<Tag, ReadNfcDataFromAccessoryStateUseCase.NFCAccessoryReadState>() {

    sealed class NFCAccessoryReadState {
        data class NfcReadFailed(val errorMessage: String) : NFCAccessoryReadState()
        object NfcEmpty : NFCAccessoryReadState()
        data class NfcNotPairable(val imageUrl: String? = null) : NFCAccessoryReadState()
        data class NFCPairable(var data: NfcData?) : NFCAccessoryReadState()
    }

    override suspend fun execute(params: Tag): NFCAccessoryReadState {
        val ndef = Ndef.get(params)
        try {
            ndef.connect()
            val nFcMessage = ndef.ndefMessage
            ndef.close()

            // A null message gives NfcEmpty, but an empty records array throws here and ends up as
            // NfcReadFailed.
            val ndfFirstRecord = nFcMessage?.records?.get(0)
                ?: return NFCAccessoryReadState.NfcEmpty
            val uri = ndfFirstRecord.toUri() ?: return NFCAccessoryReadState.NfcEmpty

            // Only the host is compared, so the scheme and path do not affect whether the
            // repository is queried.
            return if (uri.host == Uri.parse("https://card-link.example").host) {
                val data = queryNfcData(uri.toString())
                if (data == null) {
                    Timber.d("failed to read from nfc: $uri")
                    NFCAccessoryReadState.NfcReadFailed("Nfc device url not found")
                } else if (data.nfc?.canPair == true) {
                    NFCAccessoryReadState.NFCPairable(data)
                } else {
                    NFCAccessoryReadState.NfcNotPairable(data.nfc?.deviceImageUrl)
                }
            } else NFCAccessoryReadState.NfcEmpty
        } catch (e: Exception) {
            Timber.w(e, "failed to read from nfc: ${e.message}")
            return NFCAccessoryReadState.NfcReadFailed(e.message ?: "unknown error")
        }
    }

    private suspend fun queryNfcData(nfcUrlText: String): NfcData? {
        if (nfcUrlText.isEmpty()) {
            return null
        }
        val decodedUrl = URLDecoder.decode(nfcUrlText, "UTF-8")
        // the nfc code is whatever follows the last "/p/" in the url
        val nfcCode = decodedUrl.split("/p/").lastOrNull() ?: return null
        // first() suspends for one emission; a flow that completes empty throws, which execute
        // reports as NfcReadFailed.
        return nfcRepo.queryNfc(nfcCode).first()
    }
}
