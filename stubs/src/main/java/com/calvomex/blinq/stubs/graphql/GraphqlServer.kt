/*
 * Stand-in for the app's GraphQL backend (not served): a loopback server (okhttp's MockWebServer,
 * which does the HTTP and WebSocket work) on a free port of 127.0.0.1. It answers the app's 17
 * Apollo operations, chosen by operationName and variables, from in-memory state it keeps: users
 * and their marketing choice, workspaces, profiles, cards, proxy links (NFC tags), accessories,
 * login accounts and analytics events. ObserveCard runs over the WebSocket of the same URL
 * (Apollo's "graphql-ws" protocol) and pushes the card each time putCard changes it. The caller is
 * the uid in the bearer token: a JWT's "sub" (or "user_id") claim, else the whole token. Tests seed
 * state with addAccount, addProxyLink, addProfile and putCard.
 */
package com.calvomex.blinq.stubs.graphql

import com.google.gson.GsonBuilder
import java.io.Closeable
import java.net.InetAddress
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class GraphqlServer : Closeable {
    private class GraphqlError(message: String) : Exception(message)
    private class User(val id: String) {
        var timezone: String? = null
        var emailMarketing: String? = null
        var emailMarketingUpdatedAt: String? = null
    }
    private class Workspace(val id: String, val type: String, val disableCardCreation: Boolean, val disableMemberCardCreation: Boolean)
    private class Profile(val id: String, val userId: String, val role: String, val workspace: Workspace)
    private class Card(val id: String, val profileId: String, val content: Map<String, Any?>)
    private class ProxyLink(val id: String, val proxyId: String, val sku: Map<String, Any?>?, var toCardId: String?)
    private class Subscriber(val cardId: String, val socket: WebSocket, val id: String)

    private val gson = GsonBuilder().serializeNulls().create()
    private val users = HashMap<String, User>()
    private val profiles = LinkedHashMap<String, Profile>()
    private val cards = LinkedHashMap<String, Card>()
    private val proxyLinks = HashMap<String, ProxyLink>()
    private val accessories = HashMap<String, Map<*, *>>()
    private val accounts = HashMap<String, Map<String, Any?>>()
    private val events = ArrayList<Map<*, *>>()
    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }

    /** The endpoint to give the app (its URL setting). */
    val url: String get() = server.url("/graphql").toString()

    fun start(): GraphqlServer {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    override fun close() = server.shutdown()

    /** A sign-in account: GetLoginProvider answers [providerId] for [email]. */
    @Synchronized
    fun addAccount(email: String, providerId: String, ssoEnforced: Boolean = false) {
        accounts[email.lowercase()] = mapOf("provider_id" to providerId, "sso_enforced" to ssoEnforced)
    }

    /** An unpaired proxy link: the id an NFC tag carries, and the product (SKU) it was sold as. */
    @Synchronized
    fun addProxyLink(proxyId: String, skuId: String, skuName: String, skuImageUrl: String? = null) {
        proxyLinks[proxyId] = ProxyLink(newId(), proxyId, mapOf("id" to skuId, "name" to skuName, "image_url" to skuImageUrl), null)
    }

    /** A profile of user [uid] in a new workspace (with its card-creation tags); returns the profile id. */
    @Synchronized
    fun addProfile(
        uid: String, workspaceType: String = "INDIVIDUAL", role: String = "OWNER",
        disableCardCreation: Boolean = false, disableMemberCardCreation: Boolean = false,
    ): String {
        users.getOrPut(uid) { User(uid) }
        val workspace = Workspace(newId(), workspaceType, disableCardCreation, disableMemberCardCreation)
        return Profile(newId(), uid, role, workspace).also { profiles[it.id] = it }.id
    }

    /** Adds or replaces a card of [profileId] ([content]: its properties, images, fields, flags, ...) and pushes it to ObserveCard. */
    @Synchronized
    fun putCard(cardId: String, profileId: String, content: Map<String, Any?>) {
        require(profileId in profiles) { "unknown profile $profileId" }
        val card = Card(cardId, profileId, content).also { cards[cardId] = it }
        subscribers.filter { it.cardId == cardId }.forEach {
            it.socket.send(gson.toJson(mapOf("id" to it.id, "type" to "data", "payload" to mapOf("data" to mapOf("card" to mapOf("card" to cardJson(card)))))))
        }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws").withWebSocketUpgrade(Subscriptions())
        }
        val body = try {
            val operation = gson.fromJson(request.body.readUtf8(), Map::class.java)
            val name = operation["operationName"] as String?
            val field = ROOT_FIELDS[name]
            if (field == null) {
                mapOf("errors" to listOf(mapOf("message" to "Unknown operation $name")))
            } else try {
                val variables = operation["variables"] as Map<*, *>? ?: emptyMap<String, Any?>()
                mapOf("data" to mapOf(field to execute(name!!, variables, callerOf(request.getHeader("Authorization")))))
            } catch (e: GraphqlError) {
                mapOf("errors" to listOf(mapOf("message" to e.message, "path" to listOf(field))), "data" to mapOf(field to null))
            }
        } catch (e: Exception) {
            mapOf("errors" to listOf(mapOf("message" to e.toString())))
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    /** One WebSocket: ObserveCard operations started on it, stopped on "stop" or when it closes. */
    private inner class Subscriptions : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = gson.fromJson(text, Map::class.java)
            val id = message["id"] as String?
            when (message["type"]) {
                "connection_init" -> webSocket.send("""{"type":"connection_ack"}""")
                "start" -> {
                    val payload = message["payload"] as Map<*, *>
                    val v = payload["variables"] as Map<*, *>? ?: emptyMap<String, Any?>()
                    val cardId = v["cardId"] as String?
                    if (payload["operationName"] != "ObserveCard" || synchronized(this@GraphqlServer) { cards[cardId]?.profileId } != v["profileId"]) {
                        webSocket.send(gson.toJson(mapOf("id" to id, "type" to "error", "payload" to mapOf("message" to "Card not found"))))
                    } else {
                        subscribers += Subscriber(cardId!!, webSocket, id!!)
                    }
                }
                "stop" -> {
                    subscribers.removeAll { it.socket == webSocket && it.id == id }
                    webSocket.send(gson.toJson(mapOf("id" to id, "type" to "complete")))
                }
                "connection_terminate" -> webSocket.close(1000, null)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscribers.removeAll { it.socket == webSocket }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscribers.removeAll { it.socket == webSocket }
        }
    }

    @Synchronized
    private fun execute(operation: String, v: Map<*, *>, uid: String?): Any? = when (operation) {
        "GetLoginProvider" -> accounts[(v["email_address"] as String).lowercase()]
        "ValidateProxyLink" -> proxyLink(v["input"]).let {
            mapOf("is_pairable" to (it.toCardId == null), "proxy_link" to mapOf("to_card" to it.toCardId?.let(::cardRef), "sku" to it.sku))
        }
        "PairProxyLink" -> {
            val input = v["input"] as Map<*, *>
            val link = proxyLink(input)
            val card = cards[input["to_card_id"]] ?: throw GraphqlError("Card not found")
            if (profiles.getValue(card.profileId).userId != user(uid).id) throw GraphqlError("Card belongs to another user")
            if (link.toCardId != null && link.toCardId != card.id) throw GraphqlError("Proxy link is already paired")
            link.toCardId = card.id
            mapOf("proxy_link" to mapOf("id" to link.id, "to_card" to cardRef(card.id)))
        }
        "CreateAccessory" -> {
            val input = v["input"] as Map<*, *>
            val profile = ownProfile(uid, input["profile_id"] as String)
            val type = input["type"] as String
            val link = ProxyLink(newId(), newId(), mapOf("id" to type, "name" to type, "image_url" to null),
                (input["card_id"] as String?)?.takeIf { cards[it]?.profileId == profile.id })
            proxyLinks[link.proxyId] = link
            val accessory = mapOf("id" to newId(), "proxy_link" to mapOf("id" to link.id, "proxy_id" to link.proxyId))
            accessories[accessory["id"] as String] = input + accessory
            mapOf("accessory" to accessory)
        }
        "GetUsersProfileID" -> mapOf("profiles" to profilesOf(user(uid)).map {
            mapOf("id" to it.id, "workspace" to mapOf("type" to it.workspace.type))
        })
        "GetProfileId" -> user(uid).let { user ->
            val own = profilesOf(user).map { it.id }
            mapOf("id" to user.id, "cards" to mapOf("edges" to cards.values.filter { it.profileId in own }.map {
                mapOf("node" to mapOf("id" to it.id, "profile" to profileRef(profiles.getValue(it.profileId)), "__typename" to "Card"))
            }))
        }
        "AssetCreationPermissionQuery" -> profilesOf(user(uid)).let { own ->
            mapOf("workspaces" to own.map { it.workspace }.distinct().map {
                mapOf("id" to it.id, "tags" to mapOf("id" to it.id, "disable_member_card_creation" to it.disableMemberCardCreation,
                    "disable_card_creation" to it.disableCardCreation))
            }, "profiles" to own.map { mapOf("id" to it.id, "role" to it.role, "workspace" to mapOf("id" to it.workspace.id)) })
        }
        "upsertActor" -> user(uid).let { user ->
            user.timezone = v["timezone"] as String
            if (profilesOf(user).isEmpty()) addProfile(user.id)
            // the country is not known on a loopback connection: treated as a GDPR country, as the app does
            mapOf("id" to user.id, "user" to mapOf("id" to user.id, "timezone" to user.timezone, "country_code" to null,
                "is_gdpr_country" to true, "preferences" to preferences(user)))
        }
        "GetMarketingConsent" -> preferences(user(uid))
        "SetUserMarketingPreference" -> user(uid).let { user ->
            user.emailMarketing = v["input"] as String
            user.emailMarketingUpdatedAt = Instant.now().toString()
            preferences(user)
        }
        "exchangeToken" -> {
            if ((v["opaqueToken"] as String).isNotEmpty()) throw GraphqlError("Unknown one-time login token")
            customToken(user(uid).id)
        }
        "GetCard" -> cards[v["id"]]?.let(::cardJson)
        else -> {
            events += v["em"] as Map<*, *>? ?: emptyMap<String, Any?>()
            mapOf("date" to Instant.now().toString(), "note" to null)
        }
    }

    private fun callerOf(authorization: String?): String? {
        val token = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val parts = token.split('.')
        if (parts.size != 3) return token
        val claims = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java)
        return (claims["sub"] ?: claims["user_id"]) as String?
    }

    private fun user(uid: String?): User = users.getOrPut(uid ?: throw GraphqlError("Not signed in")) { User(uid) }

    private fun profilesOf(user: User) = profiles.values.filter { it.userId == user.id }

    private fun ownProfile(uid: String?, profileId: String): Profile =
        profiles[profileId]?.takeIf { it.userId == user(uid).id } ?: throw GraphqlError("Profile not found")

    private fun proxyLink(input: Any?): ProxyLink =
        proxyLinks[(input as Map<*, *>)["proxy_id"]] ?: throw GraphqlError("Proxy link not found")

    private fun cardRef(cardId: String) = mapOf("id" to cardId, "__typename" to "Card")

    private fun profileRef(profile: Profile) =
        mapOf("id" to profile.id, "workspace" to mapOf("id" to profile.workspace.id, "type" to profile.workspace.type))

    private fun preferences(user: User) = mapOf("id" to user.id, "email_marketing" to user.emailMarketing?.let {
        mapOf("value" to it, "updated_at" to user.emailMarketingUpdatedAt)
    })

    private fun cardJson(card: Card): Map<String, Any?> {
        val profile = profiles.getValue(card.profileId)
        return mapOf("__typename" to "Card") + card.content + mapOf(
            "id" to card.id,
            "workspace_id" to profile.workspace.id,
            "profile" to profileRef(profile) + ("user" to mapOf("id" to profile.userId)),
            "properties" to (card.content["properties"] as Map<*, *>?)?.let { mapOf("__typename" to "CardProperties") + it },
            "images" to (card.content["images"] as Map<*, *>?)?.let { mapOf("__typename" to "CardImages") + it },
        )
    }

    /** An unsigned custom token (a JWT whose "uid" claim names the user) for signInWithCustomToken. */
    private fun customToken(uid: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(claims: Map<String, Any>) = encoder.encodeToString(gson.toJson(claims).toByteArray())
        return part(mapOf("alg" to "none", "typ" to "JWT")) + "." + part(mapOf("uid" to uid, "iat" to Instant.now().epochSecond)) + "."
    }

    private fun newId() = UUID.randomUUID().toString()

    private companion object {
        val ROOT_FIELDS = mapOf(
            "GetLoginProvider" to "loginProvider", "ValidateProxyLink" to "validateProxyLink", "PairProxyLink" to "pairProxyLink",
            "CreateAccessory" to "createAccessory", "GetUsersProfileID" to "actor", "GetProfileId" to "actor",
            "AssetCreationPermissionQuery" to "actor", "upsertActor" to "upsertActor", "GetMarketingConsent" to "userPreferences",
            "SetUserMarketingPreference" to "setUserPreferences", "exchangeToken" to "exchangeOneTimeLoginToken", "GetCard" to "card",
            "AnalyticsTrack" to "analyticsTrack", "AnalyticsPage" to "analyticsPage", "AnalyticsScreen" to "analyticsScreen",
            "AnalyticsIdentify" to "analyticsIdentify",
        )
    }
}
