/*
 * Stand-in for the app's GraphQL backend (not served): a loopback server (okhttp's MockWebServer)
 * on a free port of the loopback address. It answers the 9 Apollo operations the app sends, chosen
 * by operationName and variables, from in-memory state it keeps (users and their marketing choice,
 * workspaces, profiles, proxy links of NFC tags) and from the Firebase stand-ins of this process:
 * a login provider is the account's first sign-in method in the auth stand-in, and cards are the
 * documents of the Firestore stand-in's "cards" collection. The caller is the uid in the bearer
 * token: a JWT's "sub" (or "user_id") claim, else the whole token. A caller's profile, in a
 * workspace of its own, is made on its first use.
 */
package com.calvomex.blinq.stubs.graphql

import com.calvomex.blinq.stubs.LoopbackServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.GsonBuilder
import java.time.Instant
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class GraphqlServer : LoopbackServer("/graphql") {
    private class GraphqlError(message: String) : Exception(message)
    private class User(val id: String) {
        var emailMarketing: String? = null
        var emailMarketingUpdatedAt: String? = null
    }
    private class Workspace(val id: String, val type: String, val disableCardCreation: Boolean, val disableMemberCardCreation: Boolean)
    private class Profile(val id: String, val userId: String, val role: String, val workspace: Workspace)
    private class ProxyLink(val id: String, val proxyId: String, val sku: Map<String, Any?>?, var toCardId: String?)

    private val gson = GsonBuilder().serializeNulls().create()
    private val users = HashMap<String, User>()
    private val profiles = LinkedHashMap<String, Profile>()
    private val proxyLinks = HashMap<String, ProxyLink>()
    fun start() = apply { listen() }

    override fun handle(request: RecordedRequest): MockResponse {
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

    @Synchronized
    private fun execute(operation: String, v: Map<*, *>, uid: String?): Any? = when (operation) {
        "GetLoginProvider" -> FirebaseAuth.getInstance().fetchSignInMethodsForEmail(v["email_address"] as String).result
            .signInMethods.firstOrNull()?.let { mapOf("provider_id" to it, "sso_enforced" to false) }
        // a link paired to a card of the caller's can be paired again (to another of its cards)
        "ValidateProxyLink" -> proxyLink(v["input"]).let {
            mapOf("is_pairable" to it.toCardId?.let(::cardOwner).let { owner -> owner == null || owner == user(uid).id },
                "proxy_link" to mapOf("to_card" to it.toCardId?.let(::cardRef), "sku" to it.sku))
        }
        "PairProxyLink" -> {
            val input = v["input"] as Map<*, *>
            val link = proxyLink(input)
            val cardId = input["to_card_id"] as String
            val owner = cardOwner(cardId) ?: throw GraphqlError("Card not found")
            if (owner != user(uid).id) throw GraphqlError("Card belongs to another user")
            if (link.toCardId?.let(::cardOwner).let { it != null && it != owner }) throw GraphqlError("Proxy link is already paired")
            link.toCardId = cardId
            mapOf("proxy_link" to mapOf("id" to link.id, "to_card" to cardRef(cardId)))
        }
        "CreateAccessory" -> {
            val input = v["input"] as Map<*, *>
            val profile = ownProfile(uid, input["profile_id"] as String)
            // a tag the app encodes itself was sold as no product: its link has no SKU
            val link = ProxyLink(newId(), newId(), null, (input["card_id"] as String?)?.takeIf { cardOwner(it) == profile.userId })
            proxyLinks[link.proxyId] = link
            mapOf("accessory" to mapOf("id" to newId(), "proxy_link" to mapOf("id" to link.id, "proxy_id" to link.proxyId)))
        }
        "GetUsersProfileID" -> mapOf("profiles" to profilesOf(user(uid)).map {
            mapOf("id" to it.id, "workspace" to mapOf("type" to it.workspace.type))
        })
        "AssetCreationPermissionQuery" -> profilesOf(user(uid)).let { own ->
            mapOf("workspaces" to own.map { it.workspace }.distinct().map {
                mapOf("id" to it.id, "tags" to mapOf("id" to it.id, "disable_member_card_creation" to it.disableMemberCardCreation,
                    "disable_card_creation" to it.disableCardCreation))
            }, "profiles" to own.map { mapOf("id" to it.id, "role" to it.role, "workspace" to mapOf("id" to it.workspace.id)) })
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
        else -> null
    }

    private fun callerOf(authorization: String?): String? {
        val token = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val parts = token.split('.')
        if (parts.size != 3) return token
        val claims = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java)
        return (claims["sub"] ?: claims["user_id"]) as String?
    }

    private fun user(uid: String?): User = users.getOrPut(uid ?: throw GraphqlError("Not signed in")) { User(uid) }

    /** The user's profiles; a user with none gets its own, as the OWNER of a new INDIVIDUAL workspace. */
    private fun profilesOf(user: User): List<Profile> = profiles.values.filter { it.userId == user.id }.ifEmpty {
        listOf(Profile(newId(), user.id, "OWNER", Workspace(newId(), "INDIVIDUAL", false, false)).also { profiles[it.id] = it })
    }

    private fun ownProfile(uid: String?, profileId: String): Profile =
        profiles[profileId]?.takeIf { it.userId == user(uid).id } ?: throw GraphqlError("Profile not found")

    /** The uid of the card's owner in the Firestore stand-in, null if there is no such card. */
    private fun cardOwner(cardId: String): String? =
        FirebaseFirestore.getInstance().collection("cards").document(cardId).get().result.takeIf { it.exists() }?.get("user_id") as String?

    private fun proxyLink(input: Any?): ProxyLink =
        proxyLinks[(input as Map<*, *>)["proxy_id"]] ?: throw GraphqlError("Proxy link not found")

    private fun cardRef(cardId: String) = mapOf("id" to cardId, "__typename" to "Card")

    private fun preferences(user: User) = mapOf("id" to user.id, "email_marketing" to user.emailMarketing?.let {
        mapOf("value" to it, "updated_at" to user.emailMarketingUpdatedAt)
    })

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
            "CreateAccessory" to "createAccessory", "GetUsersProfileID" to "actor", "AssetCreationPermissionQuery" to "actor",
            "GetMarketingConsent" to "userPreferences", "SetUserMarketingPreference" to "setUserPreferences",
            "exchangeToken" to "exchangeOneTimeLoginToken",
        )
    }
}
