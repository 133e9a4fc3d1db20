// Part of the Cloud Functions stand-in (not served): the callables the app names, each computed from its inputs over
// the Firestore stand-in (collections users, cards, contacts, accessories, bb_card_codes) and, for the subscription,
// the billing stand-in, as its callers expect.
// A failure carries details {"status": ...} with the status strings the callers decode.
package com.google.firebase.functions

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.revenuecat.purchases.Purchases
import java.net.URI
import java.net.URLDecoder

internal object Callables {
    /** Hosts of card links (https://host/<card id>) and accessory links (https://host/p/<accessory id>). */
    private val LINK_HOSTS = setOf("cardshare.example", "cards.example", "share.example", "links.example")
    private const val CARD_LINK_HOST = "share.example"
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private val db get() = FirebaseFirestore.getInstance()

    fun call(name: String, data: Any?): Any? {
        val input = data as? Map<*, *> ?: emptyMap<String, Any?>()
        return when (name) {
            "getCardFromDB" -> cardFromUrl(input["url"], "is-landing-page", "card-does-not-exist")
                .let { mapOf("card" to it.card, "location" to it.location) }
            "getCardUrlFromDB" -> cardFromUrl(input["url"], "is-landing-page", "card-does-not-exist")
                .let { mapOf("url" to "https://$CARD_LINK_HOST/${it.cardId}") }
            "addCardToUserContacts" -> {
                val uid = uid()
                val found = cardFromUrl(input["url"], "invalid-path", "invalid-card")
                mapOf("contact" to addContact(uid, found.cardId, found.card, found.location))
            }
            "addReferredUser" -> {
                val cardId = referencedCard(input).first
                FirebaseAuth.getInstance().uid?.let { uid ->
                    if (read("users", uid)?.get("referral_link") == null) {
                        ref("users", uid)!!.set(mapOf("referral_link" to "https://$CARD_LINK_HOST/$cardId"), SetOptions.merge())
                    }
                }
                emptyMap<String, Any?>()
            }
            "claimCardFromCode" -> {
                val code = read("bb_card_codes", input["code"]) ?: fail(Code.NOT_FOUND, "invalid-code")
                claim(input, code["card_id"] as? String)
            }
            "claimCardFromLink" -> claim(input, input["card_id"] as? String)
            "mergeUsers" -> mergeUsers(input["user_id"] as? String)
            "sendBlinqCardToContactViaEmail" -> {
                sendableCard(input["cardId"])
                val to = input["toEmail"] as? String
                if (to == null || !EMAIL.matches(to)) fail(Code.INVALID_ARGUMENT, "failed-email")
                Log.i("FirebaseFunctions", "No mail gateway: card ${input["cardId"]} not mailed to $to")
                emptyMap<String, Any?>()
            }
            "sendBlinqCardToContactViaSMS" -> {
                sendableCard(input["cardId"])
                val phone = input["phoneNumber"] as? String ?: ""
                if (!phone.matches(Regex("^\\+?[0-9 ()\\-.]+$")) || phone.count { it.isDigit() } !in 7..15) {
                    fail(Code.INVALID_ARGUMENT, "invalid-phone-number")
                }
                Log.i("FirebaseFunctions", "No SMS gateway: card ${input["cardId"]} not sent to $phone")
                emptyMap<String, Any?>()
            }
            "setUserDoc" -> setUserDoc(input)
            "shareBackCardWithUser" -> {
                val uid = uid()
                val userCardId = input["user_card_id"] as? String
                val userCard = read("cards", userCardId)?.takeIf { it["user_id"] == uid && it["is_invisible"] != true }
                    ?: fail(Code.NOT_FOUND, "invalid-user-card")
                val received = read("cards", input["received_card_id"]) ?: fail(Code.NOT_FOUND, "invalid-received-card")
                val owner = (received["user_id"] as? String)?.takeIf { it.isNotEmpty() }
                    ?: fail(Code.FAILED_PRECONDITION, "received-card-has-no-user-id")
                addContact(owner, userCardId!!, userCard, input["location"] as? String)
                emptyMap<String, Any?>()
            }
            "shareContactWithBbOrg" -> shareContactWithOrg(input)
            "cancelPlayStoreSubscription" -> {
                uid()
                val productId = input["product_id"] as? String
                if (productId.isNullOrEmpty()) fail(Code.INVALID_ARGUMENT, "invalid-product-id")
                if (!Purchases.sharedInstance.endSubscription(productId)) fail(Code.NOT_FOUND, "no-active-subscription")
                emptyMap<String, Any?>()
            }
            else -> throw FirebaseFunctionsException("NOT_FOUND", Code.NOT_FOUND, null)
        }
    }

    // ---- helpers ----

    private fun fail(code: Code, status: String): Nothing =
        throw FirebaseFunctionsException(status, code, hashMapOf("status" to status))

    private fun uid(status: String = "unauthenticated"): String =
        FirebaseAuth.getInstance().uid ?: fail(Code.UNAUTHENTICATED, status)

    private fun ref(collection: String, id: Any?): DocumentReference? =
        (id as? String)?.takeIf { it.isNotEmpty() && '/' !in it }?.let { db.collection(collection).document(it) }

    private fun read(collection: String, id: Any?): Map<String, Any?>? = ref(collection, id)?.get()?.result?.data

    private fun strings(value: Any?): List<String> = (value as? List<*>)?.filterIsInstance<String>() ?: emptyList()

    private fun <T> transaction(body: (Transaction) -> T): T {
        val task = db.runTransaction { body(it) }
        task.exception?.let { throw it }
        return task.result
    }

    private class Found(val cardId: String, val card: Map<String, Any?>, val location: String?)

    /** The card that a card link or an accessory link leads to, with the link's "l" (where we met) parameter. */
    private fun cardFromUrl(url: Any?, noPath: String, missingCard: String): Found {
        val text = (url as? String)?.trim().orEmpty()
        val uri = try {
            URI(if ("://" in text) text else "https://$text")
        } catch (e: Exception) {
            fail(Code.INVALID_ARGUMENT, "invalid-host")
        }
        if (uri.host?.lowercase()?.removePrefix("www.") !in LINK_HOSTS) fail(Code.INVALID_ARGUMENT, "invalid-host")
        val segments = uri.path.orEmpty().split('/').filter { it.isNotEmpty() }
        val cardId = when {
            segments.isEmpty() -> fail(Code.INVALID_ARGUMENT, noPath)
            segments[0] == "p" -> {
                val accessory = read("accessories", segments.getOrNull(1) ?: fail(Code.INVALID_ARGUMENT, "no-proxy-id"))
                    ?: fail(Code.NOT_FOUND, "invalid-proxy")
                accessory["card_id"] as? String ?: fail(Code.FAILED_PRECONDITION, "proxy-has-no-card-id")
            }
            segments.size == 1 -> segments[0]
            else -> fail(Code.INVALID_ARGUMENT, "invalid-path")
        }
        val card = read("cards", cardId) ?: fail(Code.NOT_FOUND, missingCard)
        if (card["is_invisible"] == true) fail(Code.NOT_FOUND, "deleted-card")
        val location = uri.rawQuery?.split('&')?.map { it.split('=', limit = 2) }
            ?.firstOrNull { it[0] == "l" && it.size == 2 }?.let { URLDecoder.decode(it[1], "UTF-8") }
        return Found(cardId, card, location)
    }

    /** The card named by "card_id", or by the accessory named by "proxy_id". */
    private fun referencedCard(input: Map<*, *>): Pair<String, Map<String, Any?>> {
        val cardId = input["card_id"] as? String ?: input["proxy_id"]?.let {
            (read("accessories", it) ?: fail(Code.NOT_FOUND, "invalid-proxy"))["card_id"] as? String
        } ?: fail(Code.INVALID_ARGUMENT, "invalid-card")
        val card = read("cards", cardId)?.takeIf { it["is_invisible"] != true } ?: fail(Code.NOT_FOUND, "invalid-card")
        return cardId to card
    }

    private fun sendableCard(cardId: Any?) {
        uid()
        read("cards", cardId)?.takeIf { it["is_invisible"] != true } ?: fail(Code.NOT_FOUND, "invalid-card-id")
    }

    /** Puts the card among the owner's contacts (updating the contact already there for it) and returns the contact. */
    private fun addContact(owner: String, cardId: String, card: Map<String, Any?>, location: String?): Map<String, Any?> {
        val existing = db.collection("contacts").whereEqualTo("user_id", owner).whereEqualTo("card_id", cardId)
            .get().result.documents.firstOrNull()?.data
        val contactId = existing?.get("contact_id") as? String ?: db.collection("contacts").document().id
        val contact = hashMapOf(
            "contact_id" to contactId,
            "user_id" to owner,
            "card_id" to cardId,
            "card_edit_id" to card["card_edit_id"],
            "card" to card,
            "location" to (location ?: existing?.get("location")),
            "is_invisible" to false,
            "creation_timestamp_ms" to (existing?.get("creation_timestamp_ms") ?: System.currentTimeMillis()),
            "org_ids" to (existing?.get("org_ids") ?: ArrayList<String>()),
        )
        ref("contacts", contactId)!!.set(contact, SetOptions.merge())
        return contact
    }

    /** A company card (from a code or a link) becomes the caller's: checked, then assigned unless should_not_complete_claim. */
    private fun claim(input: Map<*, *>, cardId: String?): Map<String, Any?> {
        val uid = uid("no-user")
        return transaction { t ->
            val cardRef = ref("cards", cardId) ?: fail(Code.NOT_FOUND, "invalid-card")
            val card = t.get(cardRef).data ?: fail(Code.NOT_FOUND, "invalid-card")
            if (card["is_invisible"] == true) fail(Code.FAILED_PRECONDITION, "is-invisible")
            when (card["user_id"] as? String) {
                null, "" -> {}
                uid -> fail(Code.ALREADY_EXISTS, "assigned-to-this-user")
                else -> fail(Code.PERMISSION_DENIED, "assigned-to-other-user")
            }
            val email = (card["emails"] as? List<*>)?.firstNotNullOfOrNull { (it as? Map<*, *>)?.get("value") as? String }
            val userRef = ref("users", uid)!!
            val user = t.get(userRef).data
            var cardIds = strings(user?.get("card_ids"))
            if (input["should_not_complete_claim"] != true) {
                cardIds = cardIds.filter { it != cardId } + cardRef.id
                val orgIds = (strings(user?.get("org_ids")) + listOfNotNull(card["org_id"] as? String)).distinct()
                t.set(userRef, mapOf("user_id" to uid, "card_ids" to cardIds, "current_card_id" to cardRef.id, "org_ids" to orgIds), SetOptions.merge())
                t.set(cardRef, mapOf("user_id" to uid, "bb_activation_timestamp_ms" to System.currentTimeMillis()), SetOptions.merge())
            }
            mapOf("status" to "success", "cardId" to cardRef.id, "cardIds" to cardIds, "email" to email)
        }
    }

    /** The cards and accessories of a user made before sign-up (e.g. from an accessory) move to the caller. */
    private fun mergeUsers(source: String?): Map<String, Any?> {
        val uid = uid()
        if (source == uid) fail(Code.ALREADY_EXISTS, "already-merged")
        transaction { t ->
            val sourceRef = ref("users", source) ?: fail(Code.INVALID_ARGUMENT, "invalid-user")
            val from = t.get(sourceRef).data ?: fail(Code.NOT_FOUND, "invalid-user")
            if (from["merged_into_user_id"] != null) fail(Code.ALREADY_EXISTS, "already-merged")
            if (!(from["sign_in_email_address"] as? String).isNullOrEmpty() || from["has_signed_in_with_password"] == true) {
                fail(Code.FAILED_PRECONDITION, "already-activated")
            }
            val userRef = ref("users", uid)!!
            val into = t.get(userRef).data
            val moved = strings(from["card_ids"])
            moved.forEach { id -> ref("cards", id)?.let { t.set(it, mapOf("user_id" to uid), SetOptions.merge()) } }
            db.collection("accessories").whereEqualTo("user_id", source).get().result.documents.forEach {
                t.set(ref("accessories", it.id)!!, mapOf("user_id" to uid), SetOptions.merge())
            }
            t.set(sourceRef, mapOf("merged_into_user_id" to uid, "card_ids" to emptyList<String>()), SetOptions.merge())
            t.set(userRef, mapOf("user_id" to uid, "card_ids" to (strings(into?.get("card_ids")) + moved).distinct(),
                "current_card_id" to (into?.get("current_card_id") ?: moved.firstOrNull())), SetOptions.merge())
        }
        return emptyMap()
    }

    /** Creates or updates the caller's user document after sign-in. */
    private fun setUserDoc(input: Map<*, *>): Map<String, Any?> {
        val uid = uid()
        transaction { t ->
            val userRef = ref("users", uid)!!
            val user = t.get(userRef).data
            val now = System.currentTimeMillis()
            val update = hashMapOf<String, Any?>("user_id" to uid, "is_ios_device" to (input["device_type"] == "ios"))
            (input["sign_in_email_address"] as? String)?.let { update["sign_in_email_address"] = it }
            if (input["sign_in_method"] == "password") update["has_signed_in_with_password"] = true
            (input["sign_in_email_link"] as? String)?.let {
                update["sign_in_email_link"] = it
                if (user?.get("first_sign_in_via_link_timestamp") == null) update["first_sign_in_via_link_timestamp"] = now
            }
            if (user?.get("creation_timestamp_ms") == null) update["creation_timestamp_ms"] = now
            (input["referral_url"] as? String)?.let { if (user?.get("referral_link") == null) update["referral_link"] = it }
            t.set(userRef, update, SetOptions.merge())
        }
        return emptyMap()
    }

    /** Shares one of the caller's contacts with a company the caller belongs to. */
    private fun shareContactWithOrg(input: Map<*, *>): Map<String, Any?> {
        val uid = uid()
        val orgId = input["org_id"] as? String ?: fail(Code.INVALID_ARGUMENT, "invalid-org-id")
        transaction { t ->
            val contactRef = ref("contacts", input["contact_id"]) ?: fail(Code.INVALID_ARGUMENT, "invalid-contact-id")
            val contact = t.get(contactRef).data?.takeIf { it["user_id"] == uid } ?: fail(Code.NOT_FOUND, "invalid-contact-id")
            if (orgId !in strings(t.get(ref("users", uid)!!).data?.get("org_ids"))) fail(Code.PERMISSION_DENIED, "not-in-org")
            val orgIds = strings(contact["org_ids"])
            if (orgId in orgIds) fail(Code.ALREADY_EXISTS, "already-shared-with-org")
            t.set(contactRef, mapOf("org_ids" to orgIds + orgId), SetOptions.merge())
        }
        return emptyMap()
    }
}
