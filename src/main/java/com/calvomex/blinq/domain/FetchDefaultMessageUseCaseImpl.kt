/*
 * Builds a share message for a card: invoke keeps the server's text with the locally stored link,
 * while submitEditedMessage keeps the user's text with the server's link. Both call fetch, which
 * posts the Req as JSON and parses a Resp, falling back on any exception. Each returned flow does
 * this work on every collection and emits once.
 */
package com.calvomex.blinq.domain

import com.google.gson.Gson
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.ShareMessage
import com.calvomex.blinq.screen.sharecard.Req
import com.calvomex.blinq.screen.sharecard.Resp
import com.calvomex.blinq.utilities.toJsonString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class FetchDefaultMessageUseCaseImpl(
    private val okHttpClient: OkHttpClient,
    private val prefs: Prefs
) : FetchDefaultMessageUseCase {

    override suspend fun invoke(cardId: String): Flow<ShareMessage> = flow {
        // The link comes from Prefs even when the server call succeeds.
        val message = ShareMessage(
            message = fetch(Req(cardId, null)).message,
            link = prefs.getCard(cardId).getShareableLink(false)
        )
        emit(message)
    }

    override suspend fun submitEditedMessage(cardId: String, message: String): Flow<ShareMessage> =
        flow {
            // If the call fails, the fallback returns this same text with the local link.
            val shareMessage = ShareMessage(
                message = message,
                link = fetch(Req(cardId, message)).link
            )
            emit(shareMessage)
        }

    /**
     * Fetches the share message for a card from the server, falling back to the
     * request's message and the card's local shareable link on failure.
     */
    internal fun fetch(re: Req): ShareMessage {
        return try {
            val req = Request.Builder()
                // A run points the call at another server (e.g. a loopback stand-in) with -Dapp.message.url=...
                .url(System.getProperty("app.message.url", "https://api.example/api/message/body"))
                .post(
                    re.toJsonString()
                        .toRequestBody("application/json".toMediaType())
                )
                .build()
            // A missing body gives null, Gson returns null for it, and reading data.message then
            // throws into the catch fallback.
            val resp = okHttpClient
                .newCall(req)
                .execute()
                .body
                ?.string()
            val data = Gson().fromJson(resp, Resp::class.java)
            ShareMessage(message = data.message, link = data.link)
        } catch (e: Exception) {
            Timber.w(e)
            ShareMessage(
                message = re.message,
                link = prefs.getCard(re.card_id).getShareableLink(false)
            )
        }
    }
}
