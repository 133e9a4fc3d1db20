/*
 * Asks a remote HTTP service for a tag's pairing status and pairs a tag with a card, using OkHttp
 * and Gson. Each request posts a small JSON object built from the arguments, runs the blocking
 * call on the IO dispatcher, and parses a non-blank body into a model. Failures never escape: a
 * non-success status, a blank body or any exception becomes a failure value. Profile lookup and
 * external NFC creation make no network call.
 */
package com.calvomex.blinq.data.repo.nfc

import com.google.gson.Gson
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.type.AccessoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * HTTP based implementation of [RemoteNfcDataSource].
 */
class RemoteHttpNfcDataSource : RemoteNfcDataSource {

    override suspend fun queryNfc(deviceID: String): NfcData {
        // Begins with a default NfcData, and each branch below replaces it with a copy that sets
        // only the query status and, on success, the parsed Nfc.
        var nfcData = NfcData()
        try {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val postBody = JSONObject().apply {
                put("device_id", deviceID)
            }.toString()
            val body = postBody.toRequestBody(mediaType)

            val request = Request.Builder()
                .url("https://nfc-service.example/nfc-pairing-status")
                .post(body)
                .build()

            // execute() blocks the thread, so it is moved onto Dispatchers.IO, and the coroutine
            // resumes in the caller's context afterwards.
            val response = withContext(Dispatchers.IO) {
                OkHttpClient().newCall(request).execute()
            }

            if (response.isSuccessful) {
                val responseBody = response.body?.string()

                // A null or whitespace-only body counts as a failure, not as a success with empty
                // data.
                nfcData = if (!responseBody.isNullOrBlank()) {
                    val nfc = Gson().fromJson(responseBody, Nfc::class.java)
                    nfcData.copy(
                        nfc = nfc,
                        queryStatus = NfcStatus.Success
                    )
                } else {
                    // Handle the case when the response is empty
                    nfcData.copy(queryStatus = NfcStatus.Failure)
                }
            } else {
                nfcData = nfcData.copy(queryStatus = NfcStatus.Failure)
            }
        } catch (e: Exception) {
            // Handle the exception case
            nfcData = nfcData.copy(queryStatus = NfcStatus.Failure)
        }

        return nfcData
    }

    override suspend fun pairNfc(
        deviceID: String,
        cardId: String
    ): NfcPairing {
        try {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val postBody = JSONObject().apply {
                put("device_id", deviceID)
                put("card_id", cardId)
            }.toString()
            val body = postBody.toRequestBody(mediaType)

            val request = Request.Builder()
                .url("https://nfc-service.example/pair-nfc")
                .post(body)
                .build()

            val response = withContext(Dispatchers.IO) {
                OkHttpClient().newCall(request).execute()
            }

            if (response.isSuccessful) {
                val responseBody = response.body?.string()

                // The body is parsed straight into NfcPairing, so its fields come from the
                // server's JSON. A parse error lands in the catch below and yields
                // NfcPairing(false).
                return if (!responseBody.isNullOrBlank()) {
                    val pairing = Gson().fromJson(responseBody, NfcPairing::class.java)
                    pairing
                } else {
                    // Handle the case when the response is empty
                    NfcPairing(false)
                }
            } else {
                return NfcPairing(false)
            }
        } catch (e: Exception) {
            // Handle the exception case
            return NfcPairing(false)
        }
    }

    /**
     * @return a placeholder profile ID
     */
    override suspend fun getProfileID(): String {
        // Returns the same constant on every call, whatever the device.
        return "randomProfileID"
    }

    override suspend fun createExternalNFC(nfcType: AccessoryType, profileId: String?): String? {
        // No request is made, so callers always receive null.
        return null
    }
}
