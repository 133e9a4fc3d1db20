/*
 * Holds the share-by-message screen state (message text, pending link and loading flag) in one
 * StateFlow that fragments of the activity collect. Every request goes through one blocking fetch
 * on the IO dispatcher. It posts the card id and an optional message, then merges the reply's
 * message and link into the state and clears loading. generateLink expects a link back and falls
 * back to the card's own link otherwise, while fetchMessage only wants a message. A non-null link
 * in the state is a send request that the UI clears with onLinkSent once it has handled it.
 */
package com.calvomex.blinq.screen.sharecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.ShareMessage
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.toJsonString

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class ShareCardViaMessageViewModel @Inject constructor(
    private val okHttpClient: OkHttpClient
) : ViewModel() {

    private val _state =
        MutableStateFlow(
            ShareMessage(
                message = "Hi, tap this link to get my business card:"
            )
        )

    val state: StateFlow<ShareMessage>
        get() = _state

    fun generateLink(card: Card, message: String) {
        val req = Req(card_id = card.cardId, message = message)

        // Loading is set before the request starts, and both fetch and the fallback clear it.
        _state.update { it.copy(loading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // On timeout the block is cancelled and runInterruptible interrupts the blocked
                // thread. The resulting TimeoutCancellationException is an Exception, so the catch
                // below handles it too.
                val link = withTimeout(timeMillis = 2000L) {
                    runInterruptible { fetch(req) }
                }
                // On success fetch has already written the link into the state. A null link is
                // turned into an error so it reaches the fallback.
                if (link == null) error("Response has no link")
            } catch (ex: Exception) {
                Timber.e(ex)

                // Fall back to the card's own link when the request fails or times out
                val link = card.getShareableLink(false)
                _state.update {
                    it.copy(link = link, loading = false)
                }
            }
        }
    }

    fun fetchMessage(card: Card) {
        val smsDefaultMessage = prefs.smsDefaultMessage
        if (smsDefaultMessage == null) {
            // With no saved default, the server is asked for a message. Failures are only logged,
            // and the greeting stays.
            val req = Req(card_id = card.cardId, message = null)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    fetch(req)
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        } else
            _state.update {
                it.copy(message = smsDefaultMessage)
            }
    }

    private fun fetch(req: Req): String? {
        val request = Request.Builder()
            // A run points the call at another server (e.g. a loopback stand-in) with -Dapp.message.url=...
            .url(System.getProperty("app.message.url", "https://blinq.me/api/message/body"))
            .post(req.toJsonString().toRequestBody("application/json".toMediaType()))
            .build()
        // Blocks the calling thread, so both callers run it on Dispatchers.IO.
        val response = okHttpClient.newCall(request).execute()

        val resp = Gson().fromJson(response.body?.string(), Resp::class.java)
        if (!response.isSuccessful) error("Unexpected status ${response.code}")

        // Null fields in the reply keep the current values; for example, a reply with only a link
        // leaves the message as it was.
        _state.update {
            it.copy(
                message = resp.message ?: it.message,
                link = resp.link ?: it.link,
                loading = false
            )
        }
        return resp.link
    }

    fun onMessageEdited(message: String) =
        _state.update {
            // Returning the same instance leaves the state unchanged, so the text field's echo of
            // a message set from the state emits nothing new.
            if (message == it.message) it
            else it.copy(message = message)
        }

    /**
     * A StateFlow replays its latest value to new collectors, so clearing the link keeps a
     * recreated view from sending it again.
     */
    fun onLinkSent() {
        _state.update { it.copy(link = null) }
    }
}
