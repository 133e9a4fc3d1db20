/*
 * Stand-in for the app's message service (not served), which the share screens ask for the message
 * to send with a card (FetchDefaultMessageUseCaseImpl, ShareCardViaMessageViewModel, setting
 * app.message.url): a loopback server (okhttp's MockWebServer) on a free port. POST
 * /api/message/body with {"card_id", "message"} answers, for no message, the default message it
 * holds ([defaultMessage]) and no link; for an edited message, that message and the card's link
 * (the card's address with the message source, s=message).
 */
package com.calvomex.blinq.stubs.message

import com.calvomex.blinq.stubs.LoopbackServer
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MessageServer(@Volatile var defaultMessage: String = "Hi, here is my card:") : LoopbackServer("/api/message/body") {
    private val gson = Gson()
    fun start() = apply { listen() }

    override fun handle(request: RecordedRequest): MockResponse {
        val body = if (request.method == "POST" && request.path == "/api/message/body") {
            runCatching { gson.fromJson(request.body.readUtf8(), Map::class.java) }.getOrNull()
        } else null
        val cardId = body?.get("card_id") as? String ?: return MockResponse().setResponseCode(400)
        val answer = when (val message = body["message"] as? String) {
            null -> mapOf("message" to defaultMessage)
            else -> mapOf("message" to message, "link" to linkOf(cardId))
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer))
    }

    private fun linkOf(cardId: String) =
        HttpUrl.Builder().scheme("https").host("share.example").addPathSegment(cardId).addQueryParameter("s", "message").build().toString()
}
