/*
 * Keeps the app's local state in one private SharedPreferences file: cards, their cached images,
 * sign-in details, activation-flow flags, review timing, tags and an org list, stored as
 * primitives or Gson JSON strings. Nothing is cached in memory, so each collection getter parses
 * the stored JSON on every access, and each setter writes the whole collection back with apply().
 * A read-modify-write such as setCard or setImgBase64String therefore starts from a fresh read.
 * Card images live in one map keyed by image URL, and cards refer to them by URL, so an image is
 * dropped only after checking that no other card still uses it. The stored card id list decides
 * which cards and which current id count as valid.
 */
package com.calvomex.blinq.models

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvomex.blinq.utilities.OrgHandler
import java.io.ByteArrayOutputStream

/**
 * Every instance opens the same named file, so instances share stored values but hold no state of
 * their own beyond the Gson instance.
 */
class Prefs(context: Context) {

    val TAG = "Test"
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private var preferences: SharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    /**
     * Used for every JSON value; generic targets go through TypeToken because type erasure would
     * otherwise lose the element types.
     */
    val gson = Gson()

    //store json as string, if string is "" return null

    val actoProfilePicDummyUrl = "actoProfilePic"
    val actoCompanyLogoDummyUrl = "actoCompanyLogo"

    private val smsDefaultMessageKey = "smsDefaultMessage"

    /**
     * Null until a message is stored.
     */
    var smsDefaultMessage: String?
        get() = getString(smsDefaultMessageKey)
        set(str) = setString(str, smsDefaultMessageKey)

    private val lastReviewRequestAppVersionKey = "lastReviewRequestAppVersion"
    private val numberOfUserSharesKey = "numberOfUserShares"

    var receivedCardJsonObj: Map<String, Any>?
        get() {
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            // Read as Map<String, Any>, so Gson turns JSON numbers into Double and nested objects
            // into maps, not into model types.
            return gson.fromJson(preferences.getString("receivedCardFromDL", ""), mapType)
        }
        set(jsonObj) {
            val editor = preferences.edit() ?: return
            if (jsonObj != null) {
                editor.putString("receivedCardFromDL", gson.toJson(jsonObj))
            } else {
                // Passing null to putString removes the key, so the next read finds the default ""
                // and the getter returns null.
                editor.putString("receivedCardFromDL", null)
            }
            editor.apply()
        }

    /**
     * JvmName keeps a fixed Java name; the value is stored under "isSelectingCard", not under the
     * property name.
     */
    @get:JvmName("getIsSelectingCardToShareBack")
    @set:JvmName("setIsSelectingCardToShareBack")
    var isSelectingCardToShareBack: Boolean
        get() = preferences.getBoolean("isSelectingCard", false)
        set(isSelectingCard) {
            val editor = preferences.edit() ?: return
            editor.putBoolean("isSelectingCard", isSelectingCard)
            editor.apply()
        }

    /// Deleting card img attach from prefs

    fun anotherCardHasThisImage(imageUrl: String) : Boolean {
        // An empty URL is reported as shared, so removePrevImageData never deletes anything for
        // it.
        if (imageUrl == "") return true
        // Uses are counted over all three image slots of every listed card, so one card using the
        // URL twice also counts as shared. Example: card A has logo X and card B has profile
        // picture X; the count reaches 2 at B and the result is true.
        var cardsUsingUrl = 0
        for (cardId in cardIds) {
            val card = getCard(cardId)
            if (card.isEmpty()) continue
            if (card.companyLogoUrl == imageUrl) cardsUsingUrl++
            if (card.logoInQrUrl == imageUrl) cardsUsingUrl++
            if (card.profilePictureUrl == imageUrl) cardsUsingUrl++
            if (cardsUsingUrl > 1) return true
        }
        return false
    }

    /**
     * anotherCardHasThisImage needs more than one use, so a URL still referenced once, for example
     * by the card being edited, has its image data deleted here.
     */
    fun removePrevImageData(imageUrl: String) {
        if (imageUrl.length == 0) return
        if (anotherCardHasThisImage(imageUrl)) return
        setImgBase64String(null, imageUrl)
    }

    /**
     * Deletes stored cards whose id is no longer in cardIds, along with any of their images that
     * no listed card still uses.
     */
    fun removeUnusedCards() {
        val cards = userCards
        val cardIds = cardIds
        // The ids are collected from a snapshot of the map first. Each setCard call rereads and
        // rewrites the stored map.
        val cardsToRemove = ArrayList<String>()
        for (id in cards.keys) {
            if (!cardIds.contains(id)) cardsToRemove.add(id)
        }
        for (id in cardsToRemove) {
            val card = cards[id]
            if (card != null) {
                // The check scans cardIds, which no longer contains this card, so an image used
                // only by removed cards is deleted.
                removeImageDataIfUnused(card.profilePictureUrl)
                removeImageDataIfUnused(card.companyLogoUrl)
                removeImageDataIfUnused(card.logoInQrUrl)
            }
            setCard(id, null)
        }
    }

    /**
     * Any single use by a listed card keeps the image. anotherCardHasThisImage, by contrast, needs
     * two uses before it keeps one.
     */
    private fun removeImageDataIfUnused(imageUrl: String) {
        if (imageUrl.isEmpty()) return
        for (cardId in cardIds) {
            val card = getCard(cardId)
            if (card.isEmpty()) continue
            if (card.companyLogoUrl == imageUrl || card.logoInQrUrl == imageUrl || card.profilePictureUrl == imageUrl) return
        }
        setImgBase64String(null, imageUrl)
    }

    private fun setCurrentCardIdInDB(currentCardId: String?) {
        // Does nothing when there is no id to address the users record by.
        val id = authUser.id ?: return
        fbHelper.set("users", id, hashMapOf<String, Any?>("current_card_id" to currentCardId) as HashMap<String, Any>)
    }

    /**
     * Syncs the local id list and current id from a User. A stored current id that is not in the
     * list falls back to the first id, both locally and in the users record. Example: ids
     * ["a","b"] with current "c" sets "a"; a null current with an empty list changes nothing.
     */
    fun setCardIdsAndCurrentCardId(user: User) {
        // A null list on the User leaves the stored list untouched.
        if (user.cardIds != null) setCardIds(user.cardIds)
        // Reread after the write. apply() updates the in-memory values at once, so this sees the
        // new list.
        val cardIds = cardIds
        val currentCardId = user.currentCardId
        if (currentCardId != null) {
            if (!cardIds.isEmpty()) {
                if (cardIds.contains(currentCardId)) {
                    this.currentCardId = currentCardId
                } else {
                    setCurrentCardIdInDB(cardIds[0])
                    this.currentCardId = cardIds[0]
                }
            } else {
                setCurrentCardIdInDB(null)
                this.currentCardId = null
            }
        } else if (!cardIds.isEmpty()) {
            setCurrentCardIdInDB(cardIds[0])
            this.currentCardId = cardIds[0]
        }
    }

    /// HANDLING THE CARD{}OBJECTS AND THE JSON OF IT
    //
    // Keys in shared preferences for cardIds, currentCardID and cards
    //
    val cardsArray: ArrayList<Card>
        get() {
            // Returned in cardIds order; ids without a usable stored card are skipped.
            val cards = ArrayList<Card>()
            val cardIds = cardIds
            for (id in cardIds) {
                val card = getCard(id)
                if (!card.isEmpty()) cards.add(card)
            }
            return cards
        }

    val userCards: MutableMap<String, Card>
        get() {
            val mapType = object : TypeToken<MutableMap<String, Card>>() {}.type
            // Parses the whole "cards" JSON on every access. The returned map is a new object, and
            // changes to it persist only through setCard.
            return gson.fromJson(preferences.getString("cards", ""), mapType) ?: LinkedHashMap<String, Card>()
        }

    val cardIds: ArrayList<String>
        get() {
            val setType = object : TypeToken<ArrayList<String>>() {}.type
            // Order matters: the first id is the fallback for the current card.
            return gson.fromJson(preferences.getString("cardIds", ""), setType) ?: ArrayList()
        }

    fun setCardIds(cardIds: ArrayList<String>?) {
        val editor = preferences.edit() ?: return
        if (cardIds != null) {
            // A null list removes the key, and cardIds then reads as empty.
            editor.putString("cardIds", gson.toJson(cardIds))
        } else {
            editor.putString("cardIds", null)
        }
        editor.apply()
    }

    var currentCardId: String?
        get() {
            val cardId = preferences.getString("currentCardId", null)
            // A stored id counts only while it is still in cardIds. Removing it from the list
            // makes this return null without clearing the key. Example: stored "b" with list ["a"]
            // gives null.
            return if (cardId != null && cardIds.contains(cardId) && cardId != "") {
                cardId //user data has this id
            } else null
        }
        set(cardId) = setString(cardId, "currentCardId")

    /**
     * Clears the current id when the list is empty; otherwise it sets the first id only when the
     * stored one is missing or no longer valid.
     */
    fun setCurrentCardIdIfNotSet() {
        val cardIds = cardIds
        if (cardIds.isEmpty()) currentCardId = null
        else if (currentCardId == null) currentCardId = cardIds[0]
    }

    fun getCard(cardId: String): Card {
        val userCards = userCards
        // Never returns null; a missing id yields a new default Card.
        return if (userCards.containsKey(cardId)) userCards[cardId] as Card else Card()
    }

    /**
     * Rewrites the whole "cards" JSON. A null card removes the entry.
     */
    fun setCard(cardId: String, card: Card?) {
        val editor = preferences.edit() ?: return
        val userCards = userCards
        if (card == null) userCards.remove(cardId)
        else userCards[cardId] = card
        editor.putString("cards", gson.toJson(userCards))
        editor.apply()
    }

    val currentCard: Card
        get() {
            // Without a valid current id, a default Card is returned.
            val cardId = currentCardId ?: return Card()
            return getCard(cardId)
        }

    /// HANDLING THE IMAGE DATA FOR CARD IMAGES

    fun setImgBase64String(imgBase64String: String?, imageUrl: String) {
        // Each change re-serializes the whole base64 map, so the cost of a write grows with every
        // cached image.
        val imgBase64Strings = imgBase64Strings
        if (imgBase64String == null) imgBase64Strings.remove(imageUrl)
        else imgBase64Strings[imageUrl] = imgBase64String
        setImgBase64Strings(imgBase64Strings)
    }

    /**
     * A null map removes the "cardImages" key.
     */
    private fun setImgBase64Strings(imgBase64Strings: Map<String, String>?) {
        val editor = preferences.edit() ?: return
        if (imgBase64Strings != null) {
            editor.putString("cardImages", gson.toJson(imgBase64Strings))
        } else {
            editor.putString("cardImages", null)
        }
        editor.apply()
    }

    private val imgBase64Strings: MutableMap<String, String>
        get() {
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            return gson.fromJson(preferences.getString("cardImages", ""), mapType) ?: LinkedHashMap()
        }

    /**
     * Null when nothing is cached for that URL.
     */
    fun getImgBase64String(imageUrl: String): String? {
        val imgBase64Strings = imgBase64Strings
        return if (imgBase64Strings.containsKey(imageUrl)) imgBase64Strings[imageUrl] else null
    }


    val currentCompanyLogoUrl: String?
        get() = getCurrentCardImageUrl(CardImageType.COMPANY_LOGO)

    val currentProfilePicUrl: String?
        get() = getCurrentCardImageUrl(CardImageType.PROFILE_PIC)

    /**
     * Maps an empty URL to null, so callers test only for null.
     */
    fun getCurrentCardImageUrl(imageType: CardImageType): String? {
        val imageUrl = getImageUrl(currentCard, imageType)
        return if (imageUrl == "") null else imageUrl
    }

    val companyLogoImageBitmap: Bitmap?
        get() = getImageBitmap(CardImageType.COMPANY_LOGO)

    val profilePicImageBitmap: Bitmap?
        get() = getImageBitmap(CardImageType.PROFILE_PIC)

    val logoInQRBitmap: Bitmap?
        get() = getImageBitmap(CardImageType.LOGO_IN_QR)

    /**
     * Null when the current card has no URL for this slot, nothing is cached for it, or decoding
     * fails.
     */
    private fun getImageBitmap(imageType: CardImageType): Bitmap? {
        val imageUrl = getCurrentCardImageUrl(imageType) ?: return null
        val base64String = getImgBase64String(imageUrl)
        if (base64String != null && base64String != "") {
            val bitmap = decodeBase64(base64String)
            if (bitmap != null) return bitmap
        }
        return null
    }

    /**
     * Same lookup as getImageBitmap, but keyed directly by a URL instead of a slot of the current
     * card.
     */
    fun getImageBitmapFromUrl(url: String): Bitmap? {
        val base64String = getImgBase64String(url)
        if (base64String != null && base64String != "") {
            val bitmap = decodeBase64(base64String)
            if (bitmap != null) return bitmap
        }
        return null
    }

    /// REMOVING ONLY THE CARD FROM SHARED PREFERENCES
    fun removeCardFromPrefs(cardId: String) {
        // Images must go first: shouldDeleteImageData counts this card among the stored cards, so
        // deletion happens only when this card is the sole user. Only the profile picture and
        // company logo are handled; cardIds and currentCardId are left as they are.
        removeImageDataFromPrefs(cardId)
        removeCardDataFromPrefs(cardId)
        //TODO CurrentCardId?
    }

    private fun removeImageDataFromPrefs(cardId: String) {
        val card = getCard(cardId)
        val profilePicUrl = card.profilePictureUrl
        if (shouldDeleteImageData(profilePicUrl, CardImageType.PROFILE_PIC)) {
            setImgBase64String(null, profilePicUrl)
        }
        val companyLogoUrl = card.companyLogoUrl
        if (shouldDeleteImageData(companyLogoUrl, CardImageType.COMPANY_LOGO)) {
            setImgBase64String(null, companyLogoUrl)
        }
    }

    /**
     * Reads, edits and writes the whole "cards" map, like setCard with a null card.
     */
    private fun removeCardDataFromPrefs(cardId: String) {
        val userCards = userCards
        userCards.remove(cardId)
        val editor = preferences.edit()
        editor.putString("cards", gson.toJson(userCards))
        editor.apply()
    }

    /**
     * Counts matches only in the same slot type, across every stored card and not just listed ids.
     * Example: a URL used as the profile picture in two stored cards gives false.
     */
    private fun shouldDeleteImageData(imageUrl: String, imageType: CardImageType): Boolean {
        var occurrences = 0
        for (card in userCards.values) {
            if (getImageUrl(card, imageType) == imageUrl) occurrences++
            if (occurrences > 1) return false
        }
        return true
    }

    private fun getImageUrl(card: Card, imageType: CardImageType): String {
        // Exhaustive over CardImageType, so adding a type forces a new branch here.
        return when (imageType) {
            CardImageType.COMPANY_LOGO -> card.companyLogoUrl
            CardImageType.PROFILE_PIC -> card.profilePictureUrl
            CardImageType.LOGO_IN_QR -> card.logoInQrUrl
        }
    }

    /**
     * Clears the current id, the id list and all cards, but leaves cached images in "cardImages".
     */
    fun removeCardDataFromPrefs() {
        val editor = preferences.edit()
        editor.remove("currentCardId")
        editor.remove("cardIds")
        editor.remove("cards")
        editor.apply()
    }

    ///SAVING INFO OF THE ACTIVATION CARD
    @set:JvmName("actoCardTo")
    var actoCard: Card
        get() {
            // With no stored data, or stored "null", a default Card is returned.
            val cardType = object : TypeToken<Card>() {}.type
            val card: Card? = gson.fromJson(preferences.getString("actoCardData", ""), cardType)
            return card ?: Card()
        }
        set(card) = setActoCard(card)

    /**
     * A Kotlin setter for actoCard would compile to this same JVM signature, so that setter is
     * renamed. Gson writes null as the text "null", which reads back as null and then as a default
     * Card.
     */
    fun setActoCard(card: Card?) {
        val editor = preferences.edit() ?: return
        editor.putString("actoCardData", gson.toJson(card))
        editor.apply()
    }

    fun setActoCardFields(cardFields: CardArrayField?) {
        val editor = preferences.edit() ?: return
        // A null value is stored as "null", which actoCardFields reads back as a default
        // CardArrayField.
        editor.putString("actoCardFields", gson.toJson(cardFields))
        editor.apply()
    }

    val actoCardFields: CardArrayField
        get() {
            val fieldsType = object : TypeToken<CardArrayField>() {}.type
            val cardFields: CardArrayField? = gson.fromJson(preferences.getString("actoCardFields", ""), fieldsType)
            return cardFields ?: CardArrayField()
        }

    /**
     * Looked up through the URL held in the stored activation card, not through the current card.
     */
    val actoCompanyLogo: Bitmap?
        get() = getImageBitmap(CardImageType.COMPANY_LOGO, actoCard)

    val actoCompanyLogoUrl: String?
        get() = getImageUrl(actoCard, CardImageType.COMPANY_LOGO)

    val actoProfilePic: Bitmap?
        get() = getImageBitmap(CardImageType.PROFILE_PIC, actoCard)

    val actoProfilePicUrl: String?
        get() = getImageUrl(actoCard, CardImageType.PROFILE_PIC)

    fun removeCompanyLogoFromActoCard() {
        setImgBase64String(null, actoCompanyLogoDummyUrl)
    }

    fun removeProfilePicFromActoCard() {
        setImgBase64String(null, actoProfilePicDummyUrl)
    }

    /**
     * Drops both images under the fixed keys, then stores "null" for the card, so actoCard returns
     * a default Card afterwards.
     */
    fun resetActoCard() {
        removeCompanyLogoFromActoCard()
        removeProfilePicFromActoCard()
        setActoCard(null)
    }

    var customCardColor: String
        get() = preferences.getString("customCardColor", "") ?: ""
        set(string) {
            val editor = preferences.edit() ?: return
            editor.putString("customCardColor", string)
            editor.apply()
        }

    /// HANDLING COMPANY LOGO AND PROFILE PIC FROM THE ACTIVATION CARD

    fun getImageBitmap(imageType: CardImageType, card: Card): Bitmap? {
        // Public overload that takes any card, used for the activation card; it does not turn an
        // empty URL into null the way getCurrentCardImageUrl does.
        val imageUrl = getImageUrl(card, imageType) ?: return null
        val base64String = getImgBase64String(imageUrl)
        if (base64String != null && base64String != "") {
            val bitmap = decodeBase64(base64String)
            if (bitmap != null) return bitmap
        }
        return null
    }

    /**
     * Replaces any cached image under the same URL.
     */
    fun storeBitmapAsBase64(bitmap: Bitmap, imageUrl: String) {
        val imageBase64String = encodeToBase64(bitmap)
        setImgBase64String(imageBase64String, imageUrl)
    }

    private fun decodeBase64(input: String?): Bitmap? {
        // Flag 0 is Base64.DEFAULT, which accepts the line breaks written by encodeToBase64.
        // Malformed input makes Base64.decode throw IllegalArgumentException rather than return
        // null. BitmapFactory returns null for bytes that are not an image.
        val decodedByte = Base64.decode(input, 0)
        return if (decodedByte.size != 0) {
            BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        } else null
    }

    private fun encodeToBase64(image: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos)
        // DEFAULT inserts line breaks into the output; decodeBase64 reads it back with the
        // matching flag.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /// HANDLING THE SIGNING IN OF USER

    var loginEmail: String?
        get() = preferences.getString("userSignInEmail", null)
        set(email) {
            // A null email removes the key.
            val editor = preferences.edit() ?: return
            editor.putString("userSignInEmail", email)
            editor.apply()
        }

    var userSignInLink: String?
        get() = preferences.getString("userSignInLink", null)
        set(link) {
            // A null link removes the key.
            val editor = preferences.edit() ?: return
            editor.putString("userSignInLink", link)
            editor.apply()
        }

    var userSignInLinkSendId: String?
        get() = preferences.getString("userSignInLinkSendId", null)
        set(sendId) {
            // A null id removes the key.
            val editor = preferences.edit() ?: return
            editor.putString("userSignInLinkSendId", sendId)
            editor.apply()
        }

    var signingInPage: String?
        get() = preferences.getString("signingInPage", null)
        set(page) {
            // A null page removes the key.
            val editor = preferences.edit() ?: return
            editor.putString("signingInPage", page)
            editor.apply()
        }

    @set:JvmName("setVerificationPage")
    var verificationPageType: String?
        get() = preferences.getString("verificationPage", null)
        set(page) {
            // The setter is renamed for Java callers; the getter keeps its default name.
            val editor = preferences.edit() ?: return
            editor.putString("verificationPage", page)
            editor.apply()
        }

    var userIsB4bLogin: Boolean
        get() = preferences.getBoolean("userIsB4b", false)
        set(userIsB4b) {
            // Stored under "userIsB4b", not under the property name.
            val editor = preferences.edit() ?: return
            editor.putBoolean("userIsB4b", userIsB4b)
            editor.apply()
        }

    var userPassword: String?
        get() = preferences.getString("userPassword", null)
        set(password) {
            // The getter can therefore return only null, an empty string or the marker "set".
            val editor = preferences.edit() ?: return
            // Only a marker that a password was set is kept, not the password.
            editor.putString("userPassword", if (password.isNullOrEmpty()) password else "set")
            editor.apply()
        }

    fun setTimeUserSignInWithPassword() {
        val editor = preferences.edit() ?: return
        // Wall-clock milliseconds, comparable with System.currentTimeMillis() later.
        editor.putLong("timeSignInWithPassword", System.currentTimeMillis())
        editor.apply()
    }

    fun getTimeUserSignInWithPassword(): Long? {
        // Returns 0 when never set; despite the nullable type it is never null.
        return preferences.getLong("timeSignInWithPassword", 0)
    }

    // Attribution
    var cardReferralUrl: String?
        get() = preferences.getString("cardReferralUrl", null)
        set(url) {
            val editor = preferences.edit() ?: return
            editor.putString("cardReferralUrl", url)
            editor.apply()
        }

    // Activation flows

    var isInActivationFlow: Boolean
        get() = preferences.getBoolean("inActoFlow", false)
        set(value) {
            // Goes through the shared boolean helper.
            setBoolInPrefs("inActoFlow",value)
        }

    /**
     * JvmName gives Java callers names without a get or set prefix. The key "hasSharedCardActo"
     * differs from the property name, so renaming the key would lose stored values.
     */
    @get:JvmName("hasCompletedShareCardActoStage")
    @set:JvmName("setCompletedShareCardInActo")
    var hasCompletedShareCardActoStage: Boolean
        get() = preferences.getBoolean("hasSharedCardActo", false)
        set(value) {
            setBoolInPrefs("hasSharedCardActo",value)
        }

    @get:JvmName("hasBeenPresentedShareCardActo")
    @set:JvmName("setPresentedShareCardActo")
    var hasBeenPresentedShareCardActo: Boolean
        get() = preferences.getBoolean("hasBeenPresentedShareCardActo", false)
        set(value) {
            // Same pattern as the other activation flags.
            setBoolInPrefs("hasBeenPresentedShareCardActo",value)
        }

    @get:JvmName("hasCompletedShareWithMultipleActoStage")
    var hasCompletedShareWithMultipleActoStage: Boolean
        get() = preferences.getBoolean("hasSharedCardWithMultipleActoStage", false)
        set(value) {
            // Stored under "hasSharedCardWithMultipleActoStage".
            setBoolInPrefs("hasSharedCardWithMultipleActoStage", value)
        }

    @get:JvmName("hasBeenPresentedShareWithMultipleActoStage")
    @set:JvmName("setBeenPresentedShareWithMultipleActoStage")
    var hasBeenPresentedShareWithMultipleActoStage: Boolean
        get() = preferences.getBoolean("hasBeenPresentedShareWithMultipleActo", false)
        set(value) {
            // Stored under "hasBeenPresentedShareWithMultipleActo", which differs from the
            // completed-stage key.
            setBoolInPrefs("hasBeenPresentedShareWithMultipleActo", value)
        }

    /**
     * Shared writer for the activation-flow booleans.
     */
    private fun setBoolInPrefs(key: String, value: Boolean) {
        var editor = preferences.edit() ?: return
        editor.putBoolean(key, value)
        editor.apply()
    }

    @get:JvmName("userHasBeenAskedToReview")
    var userHasBeenAskedToReview: Boolean
        get() = preferences.getBoolean("userHasBeenReviewReq", false)
        set(v) {
            // Stored under "userHasBeenReviewReq".
            val editor = preferences.edit() ?: return
            editor.putBoolean("userHasBeenReviewReq", v)
            editor.apply()
        }

    /**
     * 0 means never requested or reset; never null.
     */
    val lastTimeReviewRequested: Long?
        get() = preferences.getLong("lastTimeReviewRequested", 0)

    /**
     * Passing false resets the time to 0 rather than removing the key.
     */
    fun setLastTimeReviewRequested(set: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putLong("lastTimeReviewRequested", if (set) System.currentTimeMillis() else 0)
        editor.apply()
    }

    /**
     * 0 means not recorded or reset.
     */
    val timeUserWasActivated: Long?
        get() = preferences.getLong("timeUserWasActivated", 0)

    /**
     * Passing false resets the time to 0.
     */
    fun setTimeUserWasActivated(set: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putLong("timeUserWasActivated", if (set) System.currentTimeMillis() else 0)
        editor.apply()
    }

    var lastReviewRequestAppVersion: String?
        get() = getString(lastReviewRequestAppVersionKey)
        set(str) = setString(str, lastReviewRequestAppVersionKey)

    /**
     * Defaults to 0 until set.
     */
    @set:JvmName("setNumberOfUserCardShares")
    var numberOfTimesUserSharedCard: Int
        get() = getInt(numberOfUserSharesKey)
        set(numberOfShares) = setInt(numberOfShares, numberOfUserSharesKey)

    // B4B
    var b4BCardId: String?
        get() = preferences.getString("loginB4BCardId", null)
        set(cardId) {
            // A null id removes the key.
            val editor = preferences.edit() ?: return
            editor.putString("loginB4BCardId", cardId)
            editor.apply()
        }

    /// Clears stored card, image, activation and review data
    fun resetAllSDData() {
        // Clears card, image, activation, B4B and review state. It leaves the login email, sign-in
        // link values, password marker, user tags, org list, temp card, merge id, custom color and
        // SMS message untouched.
        currentCardId = null
        // The cards key is removed here, while cached images are cleared separately by
        // setImgBase64Strings(null).
        resetAllCardData()
        setCardIds(null)
        setImgBase64Strings(null)
        resetActoCard()
        b4BCardId = null
        hasCompletedShareCardActoStage = false
        hasBeenPresentedShareCardActo = false
        hasCompletedShareWithMultipleActoStage = false
        hasBeenPresentedShareWithMultipleActoStage = false
        setLastTimeReviewRequested(false)
        setTimeUserWasActivated(false)
        userHasBeenAskedToReview = false
    }

    private fun resetAllCardData() {
        val editor = preferences.edit() ?: return
        // Putting null removes the key, so userCards then reads as an empty map.
        editor.putString("cards", null)
        editor.apply()
    }

    // HANDLING USERTAGS

    val userTags: UserTags
        get() {
            val tagsType = object : TypeToken<UserTags>() {}.type
            // Falls back to a default UserTags when nothing is stored.
            val tags: UserTags? = gson.fromJson(preferences.getString("userTags", ""), tagsType)
            return tags ?: UserTags()
        }

    fun setUserTags(userTags: UserTags?) {
        val editor = preferences.edit() ?: return
        // A null value is stored as "null", which reads back as a default UserTags.
        editor.putString("userTags", gson.toJson(userTags))
        editor.apply()
    }

    // Temp card
    var tempCard: Card?
    get() {
        val cardType = object : TypeToken<Card>() {}.type
        // Unlike actoCard, this returns null when nothing is stored.
        val card: Card? = gson.fromJson(preferences.getString("tempCard", ""), cardType)
        return card
    }
    set(card) {
        val editor = preferences.edit() ?: return
        // Storing null writes "null", which also reads back as null.
        editor.putString("tempCard", gson.toJson(card))
        editor.apply()
    }

    fun removeTempCard() {
        val editor = preferences.edit() ?: return
        // Removes the key outright and applies in one chain.
        editor.remove("tempCard").apply()
    }

    var mergeUserID: String?
    get() = preferences.getString("mergeUserID", null)
    set(userID) {
        val editor = preferences.edit() ?: return
        editor.putString("mergeUserID",userID)
        editor.apply()
    }

    // HANDLING THE ORG LIST
    val org: ArrayList<OrgHandler.Org>
        get() {
            val setType = object : TypeToken<ArrayList<OrgHandler.Org>>() {}.type
            // An empty list when nothing is stored.
            return gson.fromJson(preferences.getString("orgList", ""), setType) ?: ArrayList()
        }

    fun setorg(org: List<OrgHandler.Org>?) {
        val editor = preferences.edit() ?: return
        // A null list is stored as "null", which reads back as an empty list.
        editor.putString("orgList", gson.toJson(org))
        editor.apply()
    }


    /// HELPER FUNCTIONS

    private fun setString(value: String?, key: String) {
        // A null value removes the key.
        val editor = preferences.edit() ?: return
        editor.putString(key, value)
        editor.apply()
    }

    private fun setInt(value: Int, key: String) {
        val editor = preferences.edit() ?: return
        editor.putInt(key, value)
        editor.apply()
    }

    private fun getString(key: String): String? {
        // Null when the key is absent.
        return preferences.getString(key, null)
    }

    private fun getInt(key: String): Int {
        // 0 when absent, so a value never set and a stored 0 look the same.
        return preferences.getInt(key, 0)
    }
}

/**
 * The legacy screens' preferences: the same stored values as the global prefs of App.kt (one
 * SharedPreferences file, the same keys), read in the legacy model types.
 */
val prefs by lazy { Prefs(com.calvomex.blinq.prefs.context) }
