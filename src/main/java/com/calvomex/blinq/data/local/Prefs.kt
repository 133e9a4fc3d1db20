/*
 * Keeps the app's local user state in two SharedPreferences files plus an in-memory bitmap cache.
 * "MyPreferences" holds cards, card ids, images, sign-in, activation, review and other flags, and
 * a second file holds each user's recent custom colors. Objects are stored as Gson JSON strings
 * and read back through TypeToken types, usually falling back to an empty value when the key is
 * absent. Card images are looked up in three tiers: the LruCache, then files through ImageHelper,
 * then base64 strings in the "cardImages" map. Removing a card first counts how many stored cards
 * still use each of its image URLs, so shared images are kept.
 */
package com.calvomex.blinq.data.local

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.data.models.PostOnBoardingState
import com.calvomex.blinq.data.models.UserTags
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler
import com.calvomex.blinq.data.repo.nfc.NfcData
import com.calvomex.blinq.di.DataSourceModule
import com.calvomex.blinq.models.User
import com.calvomex.blinq.screen.activationflow.ActivationModel
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.utilities.ImageHelper
import com.calvomex.blinq.utilities.toJsonString
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Implements UserDataStore through the overriding signingInPage property at the end of the class.
 * Every write here goes through apply(), which updates the in-memory preferences at once and
 * writes to disk in the background, so a read made right after a write already sees the new value.
 */
class Prefs(val context: Context) : UserDataStore {
    val TAG: String = "Test"
    /**
     * One Gson instance serves every JSON read and write in the class, so stored cards, maps and
     * lists all share the same serialization rules.
     */
    val gson = Gson()

    private val smsDefaultMessageKey = "smsDefaultMessage"
    /**
     * Assigned in the init block below, and opened on the "MyPreferences" file that all non-color
     * keys live in.
     */
    private var preferences: SharedPreferences
    private val RECENT_COLORS_SP_KEY = "BlinqUserRecentCustomColors"
    private val RECENT_COLOR_LIST_KEY = "CustomColorList"
    /**
     * Recent custom colors use their own preferences file, apart from "MyPreferences", and their
     * keys carry the user id, so several users on one device keep separate lists.
     */
    private val customColorSharedPref: SharedPreferences = context.getSharedPreferences(
        RECENT_COLORS_SP_KEY, Context.MODE_PRIVATE
    )

    /**
     * Renamed on the JVM so the getter of this property does not share a signature with the public
     * getImageCache() method, which returns the same cache.
     */
    @get:JvmName("imageCacheByLazy")
    private val imageCache: LruCache<String, Bitmap> by lazy {
        // Sizes are in kilobytes. With a 256 MB heap, maxMemory is 262144 KB and the cache gets an
        // eighth of that, 32768 KB.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8
        // sized in kilobytes
        object : LruCache<String, Bitmap>(cacheSize) {
            /**
             * Each bitmap costs its byte count in KB. For example, a 1000 x 1000 ARGB_8888 bitmap
             * uses 4,000,000 bytes and costs 3906 of the 32768 units, so about eight such bitmaps
             * fit before the least recently used one is evicted.
             */
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }
        }
    }

    /**
     * Keys for the review prompt, read and written through the private getString/setString and
     * getInt/setInt helpers near the end of the class.
     */
    private val lastReviewRequestAppVersionKey = "lastReviewRequestAppVersion"
    private val numberOfUserSharesKey = "numberOfUserShares"

    /**
     * *********************
     *
     * Color Methods
     *
     * ********************
     */

    fun getCustomColorList(userID: String): MutableList<ColorModel> {
        // The key joins the user id and the list key, so user "u1" reads "u1:CustomColorList". A
        // missing key gives a null json.
        val json = customColorSharedPref.getString("$userID:$RECENT_COLOR_LIST_KEY", null)
        val type = object : TypeToken<MutableList<ColorModel>>() {}.type
        // Gson returns null for a null or empty string, so a user with no saved colors gets a new
        // empty list rather than null.
        return gson.fromJson(json, type) ?: mutableListOf()
    }

    /**
     * Keeps a copy of the card as JSON until getMemoizedSharedCardBeforeShareCardBack reads it.
     * That read also clears the copy.
     */
    fun memoizeSharedCardBeforeShareCardBack(card: Card) {
        val editor = preferences.edit()
        val json = gson.toJson(card)
        editor.putString("sharedCardBeforeShareCardBack", json)
        editor.apply()
    }

    /**
     * A one-shot read: the stored card is removed before it is returned, so a second call gets
     * null until the card is saved again.
     */
    fun getMemoizedSharedCardBeforeShareCardBack(): Card? {
        val json = preferences.getString("sharedCardBeforeShareCardBack", null)
        val editor = preferences.edit()
        editor.remove("sharedCardBeforeShareCardBack")
        editor.apply()
        // A missing key gives a null json, and Gson turns that into a null Card.
        return gson.fromJson(json, Card::class.java)
    }

    fun cacheDisableAssetCreation(disableCardCreation: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean("disableAssetCreation", disableCardCreation)
        editor.apply()
    }

    /**
     * False until cacheDisableAssetCreation has stored a value.
     */
    fun getCachedDisableAssetCreation(): Boolean {
        return preferences.getBoolean("disableAssetCreation", false)
    }

    /**
     * Replaces the user's whole stored list with the given one. It does not merge with what was
     * saved before, so callers pass the full updated list.
     */
    fun addToCustomColorList(colorList: List<ColorModel>, userID: String) {
        val editor = customColorSharedPref.edit() ?: return
        val json = gson.toJson(colorList)
        editor.putString("$userID:$RECENT_COLOR_LIST_KEY", json)
        editor.apply()
    }

    /**
     * default Message Methods
     */

    fun getSmsDefaultMessage(): String? {
        // Null until a message is set. Setting null removes the key through setString.
        return getString(smsDefaultMessageKey)
    }

    fun setSmsDefaultMessage(message: String?) {
        setString(message, smsDefaultMessageKey)
    }

    /**
     * CARD METHODS
     */

    fun getReceivedCardJsonObj(): Map<String, Any>? {
        // An empty default makes Gson return null. Values come back as Gson builds them for Any,
        // so JSON numbers arrive as Double rather than Int or Long.
        val receivedCardJson = preferences.getString("receivedCardFromDL", "")
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(receivedCardJson, type)
    }

    fun setReceivedCardJsonObj(jsonObj: Map<String, Any>?) {
        val editor = preferences.edit() ?: return
        if (jsonObj != null) {
            val receivedCardJson = gson.toJson(jsonObj)
            editor.putString("receivedCardFromDL", receivedCardJson)
        } else {
            // Putting null removes the key in SharedPreferences, so the getter then sees the empty
            // default and returns null.
            editor.putString("receivedCardFromDL", null) // Save as null
        }
        editor.apply() // Async saving
    }

    /**
     * Read and written through the isSelectingCardToShareBack property below. The default is
     * false.
     */
    fun getIsSelectingCardToShareBack(): Boolean {
        return preferences.getBoolean("isSelectingCard", false)
    }

    fun setIsSelectingCardToShareBack(isSelectingCard: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("isSelectingCard", isSelectingCard)
        editor.apply()
    }

    /**
     * Counts how often imageUrl appears in the profile, company logo and logo-in-QR fields of all
     * stored cards, and the card that owns the image counts too. Two hits mean some other use
     * exists. For example, if card A and card B both have the URL as company logo, the count
     * reaches 2 at B and the method returns true. A single card that uses the URL as both logo and
     * profile picture also reaches 2.
     */
    fun anotherCardHasThisImage(imageUrl: String): Boolean {
        // An empty URL is reported as shared, so no caller goes on to delete anything under an
        // empty name.
        if (imageUrl == "") return true // if empty we can let the app keep going
        var nmb = 0
        for (uid in getCardIds()) {
            val localCard = getCard(uid)
            // Ids without a stored card give an empty Card, which is skipped so its default fields
            // are not counted.
            if (localCard.isEmpty()) continue
            if (localCard.companyLogoUrl == imageUrl) nmb++
            if (localCard.logoInQrUrl == imageUrl) nmb++
            if (localCard.profilePictureUrl == imageUrl) nmb++
            if (nmb > 1) return true
        }

        return false

    }

    /**
     * Deletes the image file and its cached bitmap only when at most one stored card field still
     * refers to the URL. That one field is usually the card being edited itself.
     */
    fun removePrevImageData(imageUrl: String) {
        if (imageUrl.isEmpty()) return
        if (anotherCardHasThisImage(imageUrl)) return

        ImageHelper.deleteImage(context = context, imageName = imageUrl)
        getImageCache().remove(imageUrl)
    }

    /**
     * Walks the ids in cardIds order, so the result follows that list rather than the order of the
     * stored "cards" map. Ids without a stored card are left out.
     */
    fun getCardsArray(): ArrayList<Card> {
        val cards: ArrayList<Card> = ArrayList()
        for (uid in getCardIds()) {
            val card = getCard(uid)
            if (!card.isEmpty()) cards.add(card)
        }
        return cards
    }

    fun getUserCards(): MutableMap<String, Card> {
        // Gson yields null for the empty default, so the elvis below gives an empty map when no
        // cards were saved.
        val json = preferences.getString("cards", "")
        val type = object : TypeToken<MutableMap<String, Card>>() {}.type
        return gson.fromJson(json, type) ?: mutableMapOf() // Default to empty map
    }

    fun getCardIds(): ArrayList<String> {
        // An empty default gives null from Gson and so an empty list. This list, not the keys of
        // the "cards" map, decides which cards count as the user's.
        val cardIdsJson = preferences.getString("cardIds", "")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson(cardIdsJson, type)
            ?: ArrayList()
    }

    /**
     * A null list removes the key, and getCardIds then returns an empty list.
     */
    fun setCardIds(cardIds: List<String>?) {
        val editor = preferences.edit() ?: return
        if (cardIds != null) {
            val cardIdsJson = gson.toJson(cardIds)
            editor.putString("cardIds", cardIdsJson)
        } else {
            editor.putString("cardIds", null)
        }
        editor.apply()
    }

    /**
     * Takes the card ids of the user document. Its current card is kept when it is among them,
     * otherwise the first card becomes current (none when there are no cards).
     */
    fun setCardIdsAndCurrentCardId(user: User) {
        // A null user.cardIds keeps the stored list, so the current-card check below runs against
        // the ids saved earlier.
        if (user.cardIds != null) setCardIds(user.cardIds)
        val cardIds = getCardIds()
        val currentCardId = user.currentCardId
        // For example, with stored ids ["a","b"] and user.currentCardId "c", the current card
        // becomes "a". With no ids, firstOrNull gives null and the key is removed.
        setCurrentCardId(if (currentCardId != null && cardIds.contains(currentCardId)) currentCardId else cardIds.firstOrNull())
    }

    /**
     * Drops every stored card whose id is no longer in cardIds, with the image data only it used.
     */
    fun removeUnusedCards() {
        val cardIds = getCardIds()
        // The ids to drop are collected into a new list first. removeCardFromPrefs rewrites
        // "cards" on each pass, but the loop does not iterate over that changing map.
        for (cardId in getUserCards().keys.filter { !cardIds.contains(it) }) {
            removeCardFromPrefs(cardId)
        }
    }

    fun setCardsArray(cards: List<Card>) {
        val editor = preferences.edit() ?: return
        // Cards are keyed by cardId, so when two cards share an id the later one wins. This
        // rewrites the whole "cards" entry, and cards not in the list are lost.
        val cardsMap = cards.associateBy { it.cardId }
        editor.putString(
            "cards", cardsMap.toJsonString()
        )
        editor.apply()
    }

    @Deprecated("Use CardRepo.getCurrentCardId() instead")
    fun getCurrentCardId(): String? {
        // Null when the key was never set or was removed by setting null.
        val cardId = preferences.getString("currentCardId", null)

        // A stored id that is no longer in cardIds is treated as unset. This keeps callers from
        // showing a card the user no longer owns, even though the stale id stays in storage.
        if (cardId != null && !getCardIds().contains(cardId)) {
            return null
        }

        // An empty stored string also counts as no current card.
        return if (cardId != "") {
            cardId
        } else {
            null
        }
    }

    @Deprecated("Use CardRepo.setCurrentCardId() instead")
    fun setCurrentCardId(cardId: String?) {
        // Logs every change of the current card id, including null, under the "CardId" tag.
        Timber.tag("CardId").i(cardId)
        setString(cardId, "currentCardId")
    }

    /**
     * Since getCurrentCardId already returns null for a stale id, a current id that is no longer
     * in cardIds is also replaced by the first id. For example, with ids ["x","y"] and a stored
     * "z", "x" becomes current.
     */
    fun setCurrentCardIdIfNotSet() {
        val cardIds = getCardIds()

        // if there are no cards, reset the currentCardId
        if (cardIds.isEmpty()) {
            setCurrentCardId(null)
        } else if (getCurrentCardId() == null) {
            setCurrentCardId(cardIds[0])
        }
    }

    /**
     * Deserializes the whole "cards" map on each call. A missing id gives a new empty Card rather
     * than null, which callers check with isEmpty().
     */
    fun getCard(cardId: String): Card {
        val cards = getUserCards()
        return if (cards.containsKey(cardId)) {
            cards[cardId]!!
        } else Card()
    }

    /**
     * Read-modify-write of the whole "cards" map. A null card removes the entry, and any other
     * card replaces the one stored under cardId.
     */
    fun setCard(cardId: String, card: Card?) {
        val editor = preferences.edit() ?: return
        val userCards = getUserCards().toMutableMap()

        if (card == null) {
            userCards.remove(cardId)
        } else {
            userCards[cardId] = card
        }

        val json = gson.toJson(userCards) // Converts to JSON
        editor.putString("cards", json)
        editor.apply() // Save asynchronously
    }

    /**
     * Gives an empty Card when no current id is valid, so callers never receive null here.
     */
    fun getCurrentCard(): Card {
        val currentCardId = getCurrentCardId()
        return if (currentCardId != null) {
            getCard(currentCardId)
        } else {
            Card()
        }
    }

    /**
     * IMAGE METHODS
     */

    private fun setImgBase64Strings(imgBase64Strings: Map<String, String>?) {
        val editor = preferences.edit() ?: return
        if (imgBase64Strings != null) {
            val json = gson.toJson(imgBase64Strings) // Convert to JSON
            editor.putString("cardImages", json)
        } else {
            editor.putString("cardImages", null)
        }
        editor.apply()
    }

    /**
     * A null string removes the image stored under the URL. The cached bitmap of the URL is
     * dropped either way, so the next read decodes the new data.
     */
    fun setImgBase64String(imgBase64String: String?, imageUrl: String) {
        // Loads the full base64 map, changes one entry and writes the whole map back. A large map
        // costs a full JSON round trip for each change.
        val images = getImgBase64Strings()
        if (imgBase64String == null) {
            images.remove(imageUrl)
        } else {
            images[imageUrl] = imgBase64String
        }
        setImgBase64Strings(images)
        // Eviction happens after the write, so a later getImageFromUrl finds no stale bitmap in
        // memory and reads the new data.
        getImageCache().remove(imageUrl)
    }

    private fun getImgBase64Strings(): MutableMap<String, String> {
        val json = preferences.getString("cardImages", "")
        val type = object : TypeToken<MutableMap<String, String>>() {}.type
        return gson.fromJson(json, type) ?: mutableMapOf() // Default to empty map
    }

    /**
     * Tries the logo-in-QR URL first and falls back to the URL that card.getImageUrl gives for the
     * header logo. Both lookups go through ImageHelper directly and skip the memory cache and the
     * base64 store.
     */
    fun getLogoInQRBitmap(cardId: String): Bitmap? {
        val card = getCard(cardId)
        var image = getImage(card.logoInQrUrl)
        if (image == null) {
            image = card.getImageUrl(HeaderLayoutModels.HeaderImageType.Logo)?.let {
                getImage(it)
            }
        }
        return image
    }

    /**
     * Resolves the URL from the current card, and a card without that image gives null without
     * touching any store.
     */
    private fun getImageBitmap(imageType: CardImageType): Bitmap? {
        val currentCardImageUrl = getCurrentCardImageUrl(imageType)

        return if (currentCardImageUrl != null) {
            getImageFromUrl(currentCardImageUrl)
        } else null
    }

    fun getCompanyLogoImageBitmap(): Bitmap? {
        return getImageBitmap(CardImageType.COMPANY_LOGO)
    }

    /**
     * Turns an empty URL on the current card into null. A COVER_PIC request always gives null,
     * because getImageUrl returns "" for it.
     */
    fun getCurrentCardImageUrl(imageType: CardImageType): String? {
        val currentCard = getCurrentCard()

        val imageUrl = getImageUrl(currentCard, imageType)

        return if (imageUrl != "") {
            imageUrl
        } else null
    }


    /**
     * Null when no base64 data was stored for the URL, including after resetAllSDData has removed
     * the whole map.
     */
    private fun getImgBase64String(imageUrl: String): String? {
        val images = getImgBase64Strings()
        return if (images.containsKey(imageUrl)) {
            images[imageUrl]
        } else null
    }


    /**
     * A direct ImageHelper read that neither checks nor fills the memory cache.
     */
    private fun getImage(imageUrl: String): Bitmap? {
        return ImageHelper.getImage(context, imageUrl)
    }

    /**
     * Image cleanup must run before the card data is removed. The share checks count stored cards,
     * and this card's own entry makes one of the hits. If the card were removed first, an image
     * shared with exactly one other card would count once and be deleted.
     */
    fun removeCardFromPrefs(cardId: String) {
        removeImageDataFromPrefs(cardId)
        removeImageDataFromPrefsCardHeader(cardId)
        removeCardDataFromPrefs(cardId)
    }

    /**
     * Covers the plain profile and company logo URLs. Header images are handled by
     * removeImageDataFromPrefsCardHeader.
     */
    private fun removeImageDataFromPrefs(cardId: String) {
        val card = getCard(cardId)

        val profImgUrl = card.profilePictureUrl
        if (shouldDeleteImageData(profImgUrl, CardImageType.PROFILE_PIC)) {
            ImageHelper.deleteImage(context = context, imageName = profImgUrl)
            getImageCache().remove(profImgUrl)
        }

        val logoUrl = card.companyLogoUrl
        if (shouldDeleteImageData(logoUrl, CardImageType.COMPANY_LOGO)) {
            ImageHelper.deleteImage(context = context, imageName = logoUrl)
            getImageCache().remove(logoUrl)
        }
    }

    /**
     * Rewrites the whole "cards" map without this entry. The id stays in cardIds, so callers that
     * mean to drop a card from the user's list also update cardIds.
     */
    private fun removeCardDataFromPrefs(cardId: String) {
        val userCards = getUserCards().toMutableMap()
        userCards.remove(cardId)

        val editor = preferences.edit()
        val json = gson.toJson(userCards)
        editor.putString("cards", json)
        editor.apply() // Apply the updated map
    }

    /**
     * Counts stored cards whose field of this type equals the URL, so unlike
     * anotherCardHasThisImage only one field per card is compared. A count above 1 means another
     * card still uses the image, so it is kept.
     */
    private fun shouldDeleteImageData(imageUrl: String, imageType: CardImageType): Boolean {
        var nmb = 0
        getUserCards().values.forEach {
            if (getImageUrl(it, imageType) == imageUrl) nmb++
            if (nmb > 1) return false
        }

        return true
    }

    private fun getImageUrl(card: Card, imageType: CardImageType): String {
        return when (imageType) {
            CardImageType.PROFILE_PIC -> card.profilePictureUrl
            CardImageType.COMPANY_LOGO -> card.companyLogoUrl
            CardImageType.LOGO_IN_QR -> card.logoInQrUrl
            // Cover pictures have no plain URL field, so COVER_PIC always maps to "" and callers
            // get no image for it.
            CardImageType.COVER_PIC -> ""
        }
    }

    /**
     * The six public header getters below differ only in image type (profile, logo, cover) and in
     * whether the edited or the original URL entry of the card's header map is used.
     */
    fun getProfilePictureInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Profile,
            card,
            HeaderLayoutModels.HeaderDBModel.EditedImageUrl
        )
    }

    fun getLogoImageInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Logo,
            card,
            HeaderLayoutModels.HeaderDBModel.EditedImageUrl
        )
    }

    fun getCoverImageInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Cover,
            card,
            HeaderLayoutModels.HeaderDBModel.EditedImageUrl
        )
    }

    fun getOriginalProfileImageInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Profile,
            card,
            HeaderLayoutModels.HeaderDBModel.OriginalImageUrl
        )
    }

    fun getOriginalLogoImageInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Logo,
            card,
            HeaderLayoutModels.HeaderDBModel.OriginalImageUrl
        )
    }

    fun getOriginalCoverImageInBitmap(card: Card): Bitmap? {
        return getImageBitmapForCardHeader(
            HeaderLayoutModels.HeaderImageType.Cover,
            card,
            HeaderLayoutModels.HeaderDBModel.OriginalImageUrl
        )
    }

    /**
     * Reads the background color from the editor metadata entry of the matching header map.
     */
    fun getBackgroundColorOfCardHeaderImage(card: Card, headerImageType: HeaderLayoutModels.HeaderImageType): String {
        return when (headerImageType) {
            // If the metadata is missing or is not a HashMap, the safe cast yields null, and
            // calling toString() on that null gives the text "null", not an empty string.
            HeaderLayoutModels.HeaderImageType.Profile -> {
                (card.profilePictureImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) as? HashMap<String, Any?>)?.get(
                    HeaderLayoutModels.HeaderDBModel.BackGroundColor.dbString
                ).toString()
            }
            HeaderLayoutModels.HeaderImageType.Logo -> {
                (card.companyLogoImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) as? HashMap<String, Any?>)?.get(
                    HeaderLayoutModels.HeaderDBModel.BackGroundColor.dbString
                ).toString()
            }
            HeaderLayoutModels.HeaderImageType.Cover -> {
                (card.coverPictureImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) as? HashMap<String, Any?>)?.get(
                    HeaderLayoutModels.HeaderDBModel.BackGroundColor.dbString
                ).toString()
            }
        }

    }

    /**
     * Resolves the header URL, preferring the header map entry and falling back to the plain
     * field, then loads it through the three-tier lookup of getImageFromUrl.
     */
    private fun getImageBitmapForCardHeader(
        imageType: HeaderLayoutModels.HeaderImageType,
        card: Card,
        typeOfImage: HeaderLayoutModels.HeaderDBModel
    ): Bitmap? {
        val imageUrlCardHeader = getCardImageUrlCardHeader(imageType, card, typeOfImage)

        return if (imageUrlCardHeader != null) {
            getImageFromUrl(imageUrlCardHeader)
        } else null
    }

    /** CACHING  */

    fun getImageCache(): LruCache<String, Bitmap> {
        // The same LruCache instance on every call. It is created on first use and shared by all
        // lookups and evictions in the class.
        return imageCache
    }

    private fun addBitmapToCache(key: String?, bitmap: Bitmap?) {
        // An existing entry under the key is left as it is, so the first bitmap put under a URL
        // stays until it is removed or evicted.
        if (getBitmapFromCache(key) == null) {
            getImageCache().put(key, bitmap)
        }
    }

    private fun getBitmapFromCache(key: String?): Bitmap? {
        return getImageCache().get(key)
    }

    /**
     * Order of lookup: memory cache, then a file through ImageHelper, then the base64 string in
     * "cardImages". Each hit from a slower tier is put into the memory cache.
     */
    fun getImageFromUrl(url: String): Bitmap? {
        // An empty URL means the card has no such image, so all three tiers are skipped.
        if (url == "") return null

        val fromCache = getBitmapFromCache(url)
        if (fromCache != null) return fromCache

        val image = getImage(url)
        if (image != null) {
            addBitmapToCache(url, image)
            return image
        }

        // Reached only when neither the memory cache nor ImageHelper had the image.
        val base64Str = getImgBase64String(url)

        return if (base64Str != null && base64Str != "") {
            val bitmap = decodeBase64(base64Str)
            if (bitmap != null) {
                addBitmapToCache(url, bitmap)
                // Writes the decoded bitmap through ImageHelper.saveImage under the same name that
                // getImage reads by. This runs in the background while the bitmap is returned at
                // once.
                GlobalScope.launch(Dispatchers.IO) {
                    context.let {
                        ImageHelper.saveImage(
                            context = it,
                            bitmap = bitmap,
                            imageName = url
                        )
                    }
                }
                bitmap
            } else null
        } else null
    }

    /**
     * Same lookup as getImageUrlCardHeader, but an empty URL becomes null so callers can test for
     * a missing image.
     */
    fun getCardImageUrlCardHeader(
        headerImageType: HeaderLayoutModels.HeaderImageType,
        card: Card,
        typeOfImage: HeaderLayoutModels.HeaderDBModel
    ): String? {
        val imageUrlCardHeader = getImageUrlCardHeader(card, headerImageType, typeOfImage)

        return if (imageUrlCardHeader != "") {
            imageUrlCardHeader
        } else null
    }

    /**
     * For profile and logo, the entry of the card's header map for typeOfImage wins. When it is
     * missing or empty, the plain profilePictureUrl or companyLogoUrl is used.
     */
    private fun getImageUrlCardHeader(
        card: Card,
        imageType: HeaderLayoutModels.HeaderImageType,
        typeOfImage: HeaderLayoutModels.HeaderDBModel
    ): String {
        return when (imageType) {
            HeaderLayoutModels.HeaderImageType.Profile -> {
                val imageUrl = card.profilePictureImg?.get(typeOfImage.dbString)?.toString()
                if (imageUrl.isNullOrEmpty()) {
                    card.profilePictureUrl
                } else {
                    imageUrl
                }
            }

            HeaderLayoutModels.HeaderImageType.Logo -> {
                val imageUrl = card.companyLogoImg?.get(typeOfImage.dbString)?.toString()
                if (imageUrl.isNullOrEmpty()) {
                    card.companyLogoUrl
                } else {
                    imageUrl
                }
            }

            HeaderLayoutModels.HeaderImageType.Cover -> {
                // The cover has no plain field to fall back on, so a missing header entry gives
                // "".
                card.coverPictureImg?.get(typeOfImage.dbString)?.toString() ?: ""
            }
        }
    }


    /** ACTIVATION CARD HEADER START */

    fun getActoImage(
        imageType: HeaderLayoutModels.HeaderImageType,
        isOriginal: Boolean
    ): Bitmap? {
        // Activation images live under fixed ActivationModel URLs rather than card fields.
        // isOriginal picks the original or the edited one, and a cover is never stored, so it
        // always gives null.
        return when (imageType) {
            HeaderLayoutModels.HeaderImageType.Profile -> {
                getImageFromUrl(
                    if (isOriginal)
                        ActivationModel.ActivationDummyURL.ProfilePicOriginalImage.imageUrl
                    else
                        ActivationModel.ActivationDummyURL.ProfilePicEditedImage.imageUrl
                )
            }

            HeaderLayoutModels.HeaderImageType.Logo -> {
                getImageFromUrl(
                    if (isOriginal)
                        ActivationModel.ActivationDummyURL.LogoOriginalImage.imageUrl
                    else
                        ActivationModel.ActivationDummyURL.LogoEditedImage.imageUrl
                )
            }

            HeaderLayoutModels.HeaderImageType.Cover -> {
                null
            }
        }
    }

    private fun removeImageDataFromPrefsCardHeader(cardId: String) {
        val card = getCard(cardId)
        // Only the edited header URLs are checked and deleted here. The files under the original
        // URLs are not touched by this method.
        val defaultType = HeaderLayoutModels.HeaderDBModel.EditedImageUrl
        val profImgUrl =
            getImageUrlCardHeader(card, HeaderLayoutModels.HeaderImageType.Profile, defaultType)
        if (shouldDeleteImageDataCardHeader(
                profImgUrl,
                HeaderLayoutModels.HeaderImageType.Profile,
                defaultType
            )
        ) {
            ImageHelper.deleteImage(context = context, imageName = profImgUrl)
            getImageCache().remove(profImgUrl)
        }

        val logoUrl = getImageUrlCardHeader(card, HeaderLayoutModels.HeaderImageType.Logo, defaultType)
        if (shouldDeleteImageDataCardHeader(
                logoUrl,
                HeaderLayoutModels.HeaderImageType.Logo,
                defaultType
            )
        ) {
            ImageHelper.deleteImage(context = context, imageName = logoUrl)
            getImageCache().remove(logoUrl)
        }

        val coverUrl = getImageUrlCardHeader(card, HeaderLayoutModels.HeaderImageType.Cover, defaultType)
        if (shouldDeleteImageDataCardHeader(
                coverUrl,
                HeaderLayoutModels.HeaderImageType.Cover,
                defaultType
            )
        ) {
            ImageHelper.deleteImage(context = context, imageName = coverUrl)
            getImageCache().remove(coverUrl)
        }
    }

    /**
     * Like shouldDeleteImageData, but it compares header URLs resolved the same way as
     * getImageUrlCardHeader, including the fall back to plain fields. More than one matching card
     * keeps the image.
     */
    private fun shouldDeleteImageDataCardHeader(
        imageUrl: String,
        imageType: HeaderLayoutModels.HeaderImageType,
        typeOfImage: HeaderLayoutModels.HeaderDBModel
    ): Boolean {
        var nmb = 0
        getUserCards().values.forEach {
            if (getImageUrlCardHeader(it, imageType, typeOfImage) == imageUrl) nmb++
            if (nmb > 1) return false
        }

        return true
    }

    // ACTIVATION CARD HEADER END //

    /** ACTIVATION METHODS */

    fun getActoCard(): Card {
        // An empty default or a stored "null" makes Gson return null, and the elvis turns that
        // into an empty Card.
        val json = preferences.getString("actoCardData", "")
        val type = object : TypeToken<Card>() {}.type
        return gson.fromJson(json, type) ?: Card()
    }

    /**
     * A null card is written as the JSON text "null", which getActoCard reads back as an empty
     * Card.
     */
    fun setActoCard(card: Card?) {
        val editor = preferences.edit() ?: return
        val jsonAsCard = gson.toJson(card)
        editor.putString("actoCardData", jsonAsCard)
        editor.apply()
    }

    fun setActoWidgetCount(count: Int) {
        val editor = preferences.edit() ?: return
        editor.putInt("actoWidgetCount", count)
        editor.apply()
    }

    fun setTrackAddWidgetSent(sent: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("trackAddWidgetSent", sent)
        editor.apply()
    }

    fun getTrackAddWidgetSent(): Boolean {
        return preferences.getBoolean("trackAddWidgetSent", false)
    }

    fun getAndResetActoWidgetCount(): Int {
        // -1 marks a count that was never set or was already taken.
        val count = preferences.getInt("actoWidgetCount", -1)
        // Read-then-reset: a second call without a new setActoWidgetCount returns -1.
        setActoWidgetCount(-1) // reset count to it's default starting num
        return count
    }

    /**
     * Both activation image getters resolve the activation card's header URLs through
     * getImageBitmapForCardHeader with the edited URL.
     */
    fun getActoCompanyLogo(): Bitmap? {
        return getLogoImageInBitmap(getActoCard())
    }

    fun getActoProfilePic(): Bitmap? {
        return getProfilePictureInBitmap(getActoCard())
    }

    /**
     * Deletes the original and the edited activation logo files and evicts both URLs from the
     * memory cache, so a later getActoImage does not return a stale bitmap.
     */
    fun removeCompanyLogoFromActoCard() {
        ImageHelper.deleteImage(
            context = context,
            imageName = ActivationModel.ActivationDummyURL.LogoOriginalImage.imageUrl
        )
        getImageCache().remove(ActivationModel.ActivationDummyURL.LogoOriginalImage.imageUrl)

        ImageHelper.deleteImage(
            context = context,
            imageName = ActivationModel.ActivationDummyURL.LogoEditedImage.imageUrl
        )
        getImageCache().remove(ActivationModel.ActivationDummyURL.LogoEditedImage.imageUrl)
    }

    fun removeProfilePicFromActoCard() {
        ImageHelper.deleteImage(
            context = context,
            imageName = ActivationModel.ActivationDummyURL.ProfilePicOriginalImage.imageUrl
        )
        getImageCache().remove(ActivationModel.ActivationDummyURL.ProfilePicOriginalImage.imageUrl)

        ImageHelper.deleteImage(
            context = context,
            imageName = ActivationModel.ActivationDummyURL.ProfilePicEditedImage.imageUrl
        )
        getImageCache().remove(ActivationModel.ActivationDummyURL.ProfilePicEditedImage.imageUrl)
    }

    /**
     * Clears both activation images and then stores a null card, so getActoCard afterwards returns
     * an empty Card.
     */
    fun resetActoCard() {
        removeCompanyLogoFromActoCard()
        removeProfilePicFromActoCard()
        setActoCard(null)
    }


    /**
     * *************************
     *
     * Card Customizer
     *
     * ************************
     */
    fun setCustomCardColor(string: String) {
        val editor = preferences.edit() ?: return
        editor.putString("customCardColor", string)
        editor.apply()
    }

    fun getCustomCardColor(): String {
        // Never returns null: an unset color, or a null from getString, both become "".
        return preferences.getString("customCardColor", "") ?: ""
    }

    /**
     * ******************
     *
     * ALLOWED USER DATA
     *
     *********************/
    fun setSendViaBLinqUserPreference(sendViaBlinq: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("sendViaBlinq", sendViaBlinq)
        editor.apply()
    }

    /**
     * False until setSendViaBLinqUserPreference has stored a value.
     */
    fun getSendViaBlinqUserPreference(): Boolean {
        return preferences.getBoolean("sendViaBlinq", false)
    }

    /**
     * Uses a plain card field rather than the header map. COVER_PIC maps to "", which
     * getImageFromUrl turns into null.
     */
    fun getImageBitmap(imageType: CardImageType, card: Card): Bitmap? {
        return getImageFromUrl(getImageUrl(card, imageType))
    }

    /**
     * Writes a file only. The memory cache is not updated, so an older cached bitmap under the
     * same URL is still returned until it is removed.
     */
    fun storeBitmap(bitmap: Bitmap, imageUrl: String) {
        ImageHelper.saveImage(context = context, bitmap = bitmap, imageName = imageUrl)
    }

    /**
     * Stores the image as base64 in "cardImages" and evicts the cached bitmap for the URL through
     * setImgBase64String.
     */
    fun storeBitmapAsBase64(bitmap: Bitmap, imageUrl: String) {
        setImgBase64String(encodeToBase64(bitmap), imageUrl)
    }

    private fun decodeBase64(input: String): Bitmap? {
        // Base64.DEFAULT accepts the line breaks that encodeToBase64 adds. Input that is not valid
        // base64 makes decode throw an IllegalArgumentException, which is not caught here.
        val decodedBytes = Base64.decode(input, Base64.DEFAULT)
        // Empty decoded bytes give null. BitmapFactory also returns null for bytes it cannot
        // decode, and getImageFromUrl then reports no image.
        return if (decodedBytes.isNotEmpty()) {
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } else {
            null
        }
    }

    private fun encodeToBase64(image: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, and Android ignores the quality value for it, so the 100 has no effect
        // on the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * **********************
     *
     * SIGN IN METHODS
     *
     * *********************
     */

    fun getLoginEmail(): String? {
        // The sign-in getters below return null until their key is set. Setting null removes the
        // key again.
        return preferences.getString("userSignInEmail", null)
    }

    fun setLoginEmail(email: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("userSignInEmail", email)
        editor.apply()
    }

    fun getUserSignInLink(): String? {
        return preferences.getString("userSignInLink", null)
    }

    fun setUserSignInLink(link: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("userSignInLink", link)
        editor.apply()
    }

    fun getUserSignedInViaSessionContinuity(): Boolean {
        return preferences.getBoolean("userSignedInViaSessionContinuity", false)
    }

    fun setUserSignedInViaSessionContinuity(userSignedInViaSessionContinuity: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("userSignedInViaSessionContinuity", userSignedInViaSessionContinuity)
        editor.apply()
    }

    fun setSSOProvider(provider: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("userSignedInProvider", provider)
        editor.apply()
    }

    fun getSSOProvider(): String? {
        return preferences.getString("userSignedInProvider", null)
    }

    fun setActoStage(actoStage: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("actoStage", actoStage)
        editor.apply()
    }

    fun getActoStage(): String? {
        return preferences.getString("actoStage", null)
    }

    fun setAuthLinkState(state: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("authLinkState", state)
        editor.apply()
    }

    fun getAuthLinkState(): String? {
        return preferences.getString("authLinkState", null)
    }

    fun getUserSignInLinkSendId(): String? {
        return preferences.getString("userSignInLinkSendId", null)
    }

    fun setUserSignInLinkSendId(sendId: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("userSignInLinkSendId", sendId)
        editor.apply()
    }

    // stores the new email via change method
    fun setNewUserEmailViaChange(email: String) {
        val editor = preferences.edit() ?: return
        editor.putString("userEmailChange", email)
        editor.apply()
    }

    fun getNewUserEmailViaChange(): String? {
        return preferences.getString("userEmailChange", null)
    }

    @JvmName("signingInPageOf") fun getSigningInPage(): String? {
        return preferences.getString("signingInPage", null)
    }

    @JvmName("signingInPageTo") fun setSigningInPage(page: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("signingInPage", page)
        editor.apply()
        Timber.tag("SignInMethod").i(page)
    }

    fun getVerificationPageType(): String? {
        return preferences.getString("verificationPage", null)
    }

    fun setVerificationPage(page: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("verificationPage", page)
        editor.apply()
    }

    fun setUserIsB4bLogin(userIsB4b: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("userIsB4b", userIsB4b)
        editor.apply()
    }

    fun getUserIsB4bLogin(): Boolean {
        return preferences.getBoolean("userIsB4b", false)
    }

    fun setUserPassword(password: String?) {
        // A null or empty password is stored as given, so null removes the key and "" stays "".
        // Any other value is stored as "set".
        val editor = preferences.edit() ?: return
        // Only a marker that a password was set is kept, not the password.
        editor.putString("userPassword", if (password.isNullOrEmpty()) password else "set")
        editor.apply()
    }

    fun getUserPassword(): String? {
        return preferences.getString("userPassword", null)
    }

    fun setTimeUserSignInWithPassword() {
        val editor = preferences.edit() ?: return
        val currentTimeMillis = System.currentTimeMillis()
        editor.putLong("timeSignInWithPassword", currentTimeMillis)
        editor.apply()
    }

    fun getTimeUserSignInWithPassword(): Long? {
        // Never null despite the Long? type: 0 means no password sign-in time was recorded.
        return preferences.getLong("timeSignInWithPassword", 0)
    }

    fun setCardReferralUrl(url: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("cardReferralUrl", url)
        editor.apply()
    }

    fun getCardReferralUrl(): String? {
        return preferences.getString("cardReferralUrl", null)
    }


    /** *******
     *
     * OTHER APP SHARED PREFS
     *
     ********* */

    fun setEnableAutoBrightness(isEnabled: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("enableAutoBrightness", isEnabled)
        editor.apply()
    }

    fun getEnabledAutoBrightness(): Boolean {
        return preferences.getBoolean("enableAutoBrightness", false)
    }

    fun setShouldRequestLocation(hasRequested: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("shouldRequestLocation", hasRequested)
        editor.apply()
    }

    fun getShouldRequestLocation(): Boolean {
        // Defaults to true, so a fresh install asks for location until
        // setShouldRequestLocation(false) is stored.
        return preferences.getBoolean("shouldRequestLocation", true)
    }

    /**
     * The activation-flow and share-card stage flags below all default to false and are written
     * through setBoolInPrefs.
     */
    fun isInActivationFlow(): Boolean {
        return preferences.getBoolean("inActoFlow", false)
    }

    fun setInActivationFlow(value: Boolean) {
        setBoolInPrefs("inActoFlow", value)
    }

    fun hasCompletedShareCardActoStage(): Boolean {
        return preferences.getBoolean("hasSharedCardActo", false)
    }

    fun setCompletedShareCardInActo(value: Boolean) {
        setBoolInPrefs("hasSharedCardActo", value)
    }

    fun hasBeenPresentedShareCardActo(): Boolean {
        return preferences.getBoolean("hasBeenPresentedShareCardActo", false)
    }

    fun setPresentedShareCardActo(value: Boolean) {
        setBoolInPrefs("hasBeenPresentedShareCardActo", value)
    }

    fun hasCompletedShareWithMultipleActoStage(): Boolean {
        return preferences.getBoolean("hasSharedCardWithMultipleActoStage", false)
    }

    fun setHasCompletedShareWithMultipleActoStage(value: Boolean) {
        setBoolInPrefs("hasSharedCardWithMultipleActoStage", value)
    }

    fun hasBeenPresentedShareWithMultipleActoStage(): Boolean {
        return preferences.getBoolean("hasBeenPresentedShareWithMultipleActo", false)
    }

    fun setBeenPresentedShareWithMultipleActoStage(value: Boolean) {
        setBoolInPrefs("hasBeenPresentedShareWithMultipleActo", value)
    }

    /**
     * Shared writer for the activation flags above, so each one stays a single boolean under its
     * own key.
     */
    private fun setBoolInPrefs(key: String, value: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun setMarketingPreference(userMarketingPreference: UserMarketingPreferencesEmailValueEnum?) {
        val editor = preferences.edit() ?: return
        // Stores the enum's rawValue, and a null preference removes the key.
        editor.putString("marketingConsent", userMarketingPreference?.rawValue)
        editor.apply()
    }

    fun getMarketingPreference(): UserMarketingPreferencesEmailValueEnum? {
        val order = preferences.getString("marketingConsent", null)

        // Null or empty stored text gives null without calling safeValueOf. Any other text is
        // handed to safeValueOf unchanged.
        return if (order != null && order.isNotEmpty()) {
            UserMarketingPreferencesEmailValueEnum.safeValueOf(order)
        } else null
    }

    fun setIsInGDPR(isInGDPR: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("isUserInGDPR", isInGDPR)
        editor.apply()
    }

    fun getIsInGDPR(): Boolean {
        return preferences.getBoolean("isUserInGDPR", false)
    }

    fun userHasBeenAskedToReview(): Boolean {
        return preferences.getBoolean("userHasBeenReviewReq", false)
    }

    fun setUserHasBeenAskedToReview(userHasBeenReviewReq: Boolean) {
        val editor = preferences.edit() ?: return
        editor.putBoolean("userHasBeenReviewReq", userHasBeenReviewReq)
        editor.apply()
    }

    fun getLastTimeReviewRequested(): Long? {
        // Returns 0 when never set or after setLastTimeReviewRequested(false).
        return preferences.getLong("lastTimeReviewRequested", 0)
    }

    fun setLastTimeReviewRequested(set: Boolean) {
        // true stores the current time in milliseconds and false stores 0, which resetAllSDData
        // uses to clear the value.
        val oneWeekFromNow = if (set) {
            System.currentTimeMillis()
        } else 0

        val editor = preferences.edit() ?: return
        editor.putLong("lastTimeReviewRequested", oneWeekFromNow)
        editor.apply()
    }
    fun getTimeUserWasActivated(): Long? {
        return preferences.getLong("timeUserWasActivated", 0)
    }

    fun setTimeUserWasActivated(set: Boolean) {
        // Same pattern: true records the current time and false resets the value to 0.
        val timeUserWasActivated = if (set) {
            System.currentTimeMillis()
        } else 0
        val editor = preferences.edit() ?: return
        editor.putLong("timeUserWasActivated", timeUserWasActivated)
        editor.apply()
    }

    fun getLastReviewRequestAppVersion(): String? {
        return getString(lastReviewRequestAppVersionKey)
    }

    fun setLastReviewRequestAppVersion(appVersion: String?) {
        setString(appVersion, lastReviewRequestAppVersionKey)
    }

    fun getNumberOfTimesUserSharedCard(): Int {
        // getInt defaults to 0, so a user who never shared gets 0.
        return getInt(numberOfUserSharesKey)
    }

    fun setNumberOfUserCardShares(numberOfShares: Int) {
        setInt(numberOfShares, numberOfUserSharesKey)
    }

    fun getB4BCardId(): String? {
        return preferences.getString("loginB4BCardId", null)
    }

    fun setB4BCardId(cardId: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("loginB4BCardId", cardId)
        editor.apply()
    }

    fun getNfcPairingData(): NfcData? {
        val nfcData = preferences.getString("nfcPairingData", "")

        val type = object : TypeToken<NfcData>() {}.type
        // Malformed stored JSON is caught and gives null instead of throwing. An empty or missing
        // value also gives null.
        return try {
            gson.fromJson(nfcData, type)
        } catch (_: Exception) {
            null
        }
    }

    fun setNfcPairingData(nfcData: NfcData?) {
        val editor = preferences.edit() ?: return
        val nfcDataPref = gson.toJson(nfcData)
        editor.putString("nfcPairingData", nfcDataPref)
        editor.apply()
    }

    /**
     * Same handling as getNfcPairingData: missing, empty or unreadable data all give null.
     */
    fun getPostOnBoarding(): PostOnBoardingState? {
        val postOnBoardingPref = preferences.getString("postOnboardingState", "")
        val type = object : TypeToken<PostOnBoardingState>() {}.type
        return try {
            gson.fromJson(postOnBoardingPref, type)
        } catch (_: Exception) {
            null
        }
    }

    fun setPostOnBoarding(postOnBoardingState: PostOnBoardingState?) {
        val editor = preferences.edit() ?: return
        val postOnBoardingPref = gson.toJson(postOnBoardingState)
        editor.putString("postOnboardingState", postOnBoardingPref)
        editor.apply()
    }

    /** ************** */


    fun resetAllSDData() {
        // Clears the current id, all cards, card ids, base64 images and the activation card, then
        // resets the B4B card id and the review and activation times.
        setCurrentCardId(null)
        resetAllCardData()
        setCardIds(null)
        setImgBase64Strings(null)
        resetActoCard()

        setB4BCardId(null)
        setLastTimeReviewRequested(false) // means we reset the value
        setTimeUserWasActivated(false) // means we reset the value
        setUserHasBeenAskedToReview(false)
    }

    /**
     * Putting null removes the "cards" key, so getUserCards then returns an empty map.
     */
    private fun resetAllCardData() {
        val editor = preferences.edit() ?: return
        editor.putString("cards", null)
        editor.apply()
    }

    /** USER TAGS START */
    fun getUserTags(): UserTags {

        val userTagsJson = preferences.getString("userTags", "")
        val type = object : TypeToken<UserTags>() {}.type
        // No saved tags or a stored "null" gives a new empty UserTags.
        return gson.fromJson(userTagsJson, type) ?: UserTags()
    }

    fun setUserTags(userTags: UserTags?) {
        val editor = preferences.edit() ?: return
        val userTagsJson = gson.toJson(userTags)
        editor.putString("userTags", userTagsJson)
        editor.apply()
    }
    /** USER TAGS END */

    /** TEMP CREATE CARD START */
    fun setTempCard(card: Card?) {
        val editor = preferences.edit() ?: return
        val json = gson.toJson(card)
        editor.putString("tempCard", json)
        editor.apply()
    }
    fun getTempCard(): Card? {
        // Unlike most readers here, there is no fallback: a missing or removed temp card gives
        // null.
        val json = preferences.getString("tempCard", "")
        val type = object : TypeToken<Card?>() {}.type
        return gson.fromJson(json, type)
    }
    fun removeTempCard() {
        val editor = preferences.edit() ?: return
        // Removing the key, not storing "null", also makes getTempCard return null.
        editor.remove("tempCard").apply()
    }
    /** TEMP CREATE CARD END */

    /** MERGE ACCOUNT START */
    fun setMergeUserID(userID: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("mergeUserID", userID)
        editor.apply()
    }
    fun getMergeUserID() : String? {
        return preferences.getString("mergeUserID", null)
    }
    /** MERGE ACCOUNT END */

    /** Edit Card START */
    fun updateCardOpenedFrom(openedFrom: String?) {
        val editor = preferences.edit() ?: return
        editor.putString("editCardOpenedFrom", openedFrom)
        editor.apply()
    }
    fun getEditCardOpenedFrom(): String? {
        return preferences.getString("editCardOpenedFrom", null)
    }
    /** Edit Card END */

    /** ORG STARTS */
    fun getOrg(): ArrayList<OrgHandler.Org> {
        // Returns an empty list when no orgs were saved or a null list was stored.
        val json = preferences.getString("orgList", "")
        return gson.fromJson(
            json,
            object : TypeToken<ArrayList<OrgHandler.Org>>() {}.type
        ) ?: arrayListOf()
    }

    fun setorg(org: List<OrgHandler.Org>?) {
        val editor = preferences.edit() ?: return
        val orgJson = gson.toJson(org)
        editor.putString("orgList", orgJson)
        editor.apply()
    }
    /** ORG END */

    /** SET/GET STARTS */

    private fun setString(value: String?, key: String) {
        // setString and getString are shared by the SMS message, current card id, review version
        // and widget size keys. A null value removes the key.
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
        return preferences.getString(key, null)
    }

    /**
     * 0 is the default for every int read through this helper.
     */
    private fun getInt(key: String): Int {
        return preferences.getInt(key, 0)
    }
    /** SET/GET END */

    fun clearPreviousOnboardingData() {
        // runBlocking holds the calling thread until the DataStore edit has finished, so
        // onboarding keys are gone before this method returns.
        runBlocking {
            val dataStore = with(DataSourceModule) { context.dataStore }
            dataStore.edit {
                it.clearOnboardingPrefs()
            }
        }
    }

    init {
        // Opened here, after the other property initializers. None of those initializers touch
        // preferences, and any public method call comes only after the constructor has run.
        preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    }

    /** WIDGET CARD PREF SIZE START */
    fun setCardWidgetSize(size: String?) {
        // A null size is ignored and does not clear a stored size.
        if (size != null) {
            setString(size, "qrwidget_resized")
        }

    }

    fun getCardWidgetSize(): String? {
        // One-shot read: the stored size is cleared after reading, so the next call returns null
        // until a new size is set.
        val data = getString("qrwidget_resized")
        setString(null,"qrwidget_resized")
        return data
    }

    /** WIDGET CARD PREF SIZE END */

    /** The property forms the callers use, over the accessors above (one stored value each). */
    @get:JvmName("actoCardOf") @set:JvmName("actoCardTo") var actoCard: Card get() = getActoCard(); set(v) = setActoCard(v)
    @get:JvmName("actoCompanyLogoOf") val actoCompanyLogo: Bitmap? get() = getActoCompanyLogo()
    @get:JvmName("actoProfilePicOf") val actoProfilePic: Bitmap? get() = getActoProfilePic()
    @get:JvmName("actoStageOf") @set:JvmName("actoStageTo") var actoStage: String? get() = getActoStage(); set(v) = setActoStage(v)
    @get:JvmName("b4BCardIdOf") @set:JvmName("b4BCardIdTo") var b4BCardId: String? get() = getB4BCardId(); set(v) = setB4BCardId(v)
    @get:JvmName("cachedDisableAssetCreationOf") val cachedDisableAssetCreation: Boolean get() = getCachedDisableAssetCreation()
    /**
     * Setting this list replaces the stored cardIds through setCardIds. Reading it returns a new
     * list each time, so changes to that list are not saved.
     */
    @get:JvmName("cardIdsOf") @set:JvmName("cardIdsTo") var cardIds: List<String> get() = getCardIds(); set(v) = setCardIds(v)
    @get:JvmName("cardReferralUrlOf") @set:JvmName("cardReferralUrlTo") var cardReferralUrl: String? get() = getCardReferralUrl(); set(v) = setCardReferralUrl(v)
    @get:JvmName("cardsArrayOf") @set:JvmName("cardsArrayTo") var cardsArray: List<Card> get() = getCardsArray(); set(v) = setCardsArray(v)
    @get:JvmName("currentCardOf") val currentCard: Card get() = getCurrentCard()
    @get:JvmName("currentCardIdOf") @set:JvmName("currentCardIdTo") var currentCardId: String? get() = getCurrentCardId(); set(v) = setCurrentCardId(v)
    @get:JvmName("customCardColorOf") @set:JvmName("customCardColorTo") var customCardColor: String get() = getCustomCardColor(); set(v) = setCustomCardColor(v)
    @get:JvmName("enabledAutoBrightnessOf") val enabledAutoBrightness: Boolean get() = getEnabledAutoBrightness()
    @get:JvmName("isInActivationFlowOf") @set:JvmName("isInActivationFlowTo") var isInActivationFlow: Boolean get() = isInActivationFlow(); set(v) = setInActivationFlow(v)
    @get:JvmName("isSelectingCardToShareBackOf") @set:JvmName("isSelectingCardToShareBackTo") var isSelectingCardToShareBack: Boolean get() = getIsSelectingCardToShareBack(); set(v) = setIsSelectingCardToShareBack(v)
    @get:JvmName("loginEmailOf") @set:JvmName("loginEmailTo") var loginEmail: String? get() = getLoginEmail(); set(v) = setLoginEmail(v)
    @get:JvmName("marketingPreferenceOf") @set:JvmName("marketingPreferenceTo") var marketingPreference: UserMarketingPreferencesEmailValueEnum? get() = getMarketingPreference(); set(v) = setMarketingPreference(v)
    @get:JvmName("mergeUserIDOf") @set:JvmName("mergeUserIDTo") var mergeUserID: String? get() = getMergeUserID(); set(v) = setMergeUserID(v)
    @get:JvmName("nfcPairingDataOf") @set:JvmName("nfcPairingDataTo") var nfcPairingData: NfcData? get() = getNfcPairingData(); set(v) = setNfcPairingData(v)
    @get:JvmName("postOnBoardingOf") @set:JvmName("postOnBoardingTo") var postOnBoarding: PostOnBoardingState? get() = getPostOnBoarding(); set(v) = setPostOnBoarding(v)
    @get:JvmName("receivedCardJsonObjOf") @set:JvmName("receivedCardJsonObjTo") var receivedCardJsonObj: Map<String, Any>? get() = getReceivedCardJsonObj(); set(v) = setReceivedCardJsonObj(v)
    @get:JvmName("sSOProviderOf") @set:JvmName("sSOProviderTo") var sSOProvider: String? get() = getSSOProvider(); set(v) = setSSOProvider(v)
    @get:JvmName("sendViaBlinqUserPreferenceOf") val sendViaBlinqUserPreference: Boolean get() = getSendViaBlinqUserPreference()
    @get:JvmName("shouldRequestLocationOf") @set:JvmName("shouldRequestLocationTo") var shouldRequestLocation: Boolean get() = getShouldRequestLocation(); set(v) = setShouldRequestLocation(v)
    @get:JvmName("smsDefaultMessageOf") @set:JvmName("smsDefaultMessageTo") var smsDefaultMessage: String? get() = getSmsDefaultMessage(); set(v) = setSmsDefaultMessage(v)
    @get:JvmName("tempCardOf") @set:JvmName("tempCardTo") var tempCard: Card? get() = getTempCard(); set(v) = setTempCard(v)
    /**
     * Read-only. Each read builds a new map, and changes made to it are not written back; use
     * setCard or the cardsArray property for that.
     */
    @get:JvmName("userCardsOf") val userCards: MutableMap<String, Card> get() = getUserCards()
    @get:JvmName("userIsB4bLoginOf") @set:JvmName("userIsB4bLoginTo") var userIsB4bLogin: Boolean get() = getUserIsB4bLogin(); set(v) = setUserIsB4bLogin(v)
    @get:JvmName("userPasswordOf") @set:JvmName("userPasswordTo") var userPassword: String? get() = getUserPassword(); set(v) = setUserPassword(v)
    @get:JvmName("userSignInLinkOf") @set:JvmName("userSignInLinkTo") var userSignInLink: String? get() = getUserSignInLink(); set(v) = setUserSignInLink(v)
    @get:JvmName("userSignInLinkSendIdOf") @set:JvmName("userSignInLinkSendIdTo") var userSignInLinkSendId: String? get() = getUserSignInLinkSendId(); set(v) = setUserSignInLinkSendId(v)
    @get:JvmName("userSignedInViaSessionContinuityOf") @set:JvmName("userSignedInViaSessionContinuityTo") var userSignedInViaSessionContinuity: Boolean get() = getUserSignedInViaSessionContinuity(); set(v) = setUserSignedInViaSessionContinuity(v)
    @get:JvmName("userTagsOf") @set:JvmName("userTagsTo") var userTags: UserTags get() = getUserTags(); set(v) = setUserTags(v)
    @get:JvmName("verificationPageOf") @set:JvmName("verificationPageTo") var verificationPage: String? get() = getVerificationPageType(); set(v) = setVerificationPage(v)
    override var signingInPage: String? get() = getSigningInPage(); set(v) = setSigningInPage(v)
}
