/*
 * Models one contact card as plain fields that Gson fills by their serialized names, or that
 * getData and setData turn into and out of a key-value map. Contact entries such as emails, phone
 * numbers, addresses and URLs are kept as lists of raw maps; they are parsed into CardArrayField
 * objects on demand, and fieldOrder, a list of their ids, decides their display order. Image data
 * lives in three nested maps, one each for the profile picture, cover photo and company logo, and
 * the header layout, QR logo and colour helpers all read from them. The lock lists and flags
 * decide what the editing checks allow. Equality compares card id and visible content, so it can
 * tell whether an edited card differs from the one it started from.
 */
package com.calvomex.blinq.data.models

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.Patterns
import androidx.core.graphics.ColorUtils
import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.getWhereWeMetString
import com.calvomex.blinq.domain.FeatureFlag
import com.calvomex.blinq.domain.withFeatureFlag
import com.calvomex.blinq.prefs
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout
import com.calvomex.blinq.utilities.HexColorValidator
import com.calvomex.blinq.utilities.buildVersionName
import com.calvomex.blinq.utilities.createId
import com.calvomex.blinq.utilities.currentTimestampToDouble
import com.calvomex.blinq.utilities.currentTimezone
import com.calvomex.blinq.utilities.isColorDark
import com.calvomex.blinq.utilities.isColorDarkForBackground
import com.calvomex.blinq.utilities.isValidEmail
import com.calvomex.blinq.utilities.listOfEmailProviderDomains
import com.calvomex.blinq.utilities.extensions.setAlphaColor
import java.io.Serializable
import java.util.Objects
import okhttp3.HttpUrl

/**
 * Serializable so it can be passed whole between components; the serialized names on the fields
 * match the keys used by getData and setData.
 */
class Card: Serializable {

    @SerializedName("card_title")
    var cardTitle = ""
    @SerializedName("user_id")
    var userId = ""
    @SerializedName("card_id")
    var cardId = ""
    @SerializedName("card_edit_id")
    var cardEditId = ""
    @SerializedName("org_id")
    var orgId = ""
    /**
     * Because of the getter, an empty or invalid stored colour reads back as the default, so
     * setData writing "" still yields "#35393B".
     */
    var color = "#35393B"
        get() = if (field.isEmpty() || HexColorValidator().validate(field) != true) "#35393B" else field      // falls back to the default color when the stored value is empty or not a valid hex color
    @Deprecated("no longer support this feature")
    @SerializedName("card_is_editable")
    var cardIsEditable = true
    /**
     * Has no serialized name, but getData and setData carry it under "preset_editable".
     */
    var presetEditable: Boolean  = true
    @SerializedName("is_invisible")
    var isInvisible = false
    @SerializedName("honorific_prefix")
    var honorificPrefix = ""
    @SerializedName("first_name")
    var firstName = ""
    @SerializedName("middle_name")
    var middleName = ""
    @SerializedName("last_name")
    var lastName = ""
    @SerializedName("honorific_suffix")
    var honorificSuffix = ""
    @SerializedName("maiden_name")
    var maidenName = ""
    @SerializedName("preferred_name")
    var preferredName = ""
    @SerializedName("pronouns")
    var pronouns = ""
    @SerializedName("job_title")
    var jobTitle = ""
    @SerializedName("department")
    var department = ""
    var headline = ""
    @SerializedName("org_name")
    var orgName = ""
    @SerializedName("accreditations")
    var accreditations: List<String> = listOf()
    /**
     * The three image maps hold entries keyed by HeaderDBModel names: the edited image URL, the
     * original image URL, and an editor metadata map that may carry a background colour.
     * getImageUrl, the header layout recommendation and the equality checks all read these keys.
     */
    @SerializedName("company_logo_img")
    var companyLogoImg :  HashMap<String, Any?>? = hashMapOf()
    @SerializedName("profile_picture_img")
    var profilePictureImg: HashMap<String, Any?>? = hashMapOf()
    @SerializedName("cover_photo_img")
    var coverPictureImg: HashMap<String, Any?>? = hashMapOf()
    @SerializedName("profile_picture_url")
    var profilePictureUrl = ""
    @SerializedName("company_logo_url")
    var companyLogoUrl = ""
    @SerializedName("logo_in_qr_url")
    var logoInQrUrl = ""
    @SerializedName("logo_is_in_qr")
    var logoIsInQr = false
    /**
     * Holds both array field ids, checked by arrayFieldCanBeEdited, and single field names such as
     * "job_title", checked through lockedCardSingleFields.
     */
    @SerializedName("locked_fields")
    var lockedFields: List<String> = listOf()
    @Deprecated("No longer support this feature")
    @SerializedName("all_field_types_locked")
    var allFieldTypesLocked = false
    /**
     * Type names from this list are read in two ways: getCardSingleField turns them into single
     * field types and getCardArrayFieldType into array field types, so one name such as "org" can
     * lock either kind.
     */
    @SerializedName("locked_field_types")
    var lockedFieldTypes: List<String> = listOf()
    @SerializedName("layout_images_locked")
    var layoutImagesLocked = false
    @SerializedName("qr_code_locked")
    var qrCodeLocked = false
    @SerializedName("locked_email_signature_fields")
    var lockedEmailSignatureFields: List<String> = listOf()
    @SerializedName("all_email_signature_fields_locked")
    var allEmailSignatureFieldsLocked = false
    @SerializedName("color_locked")
    var colorLocked = false
    /**
     * Starts at the time the object is built; setMetadata refreshes it together with the timezone,
     * version and os before a save.
     */
    @SerializedName("updated_timestamp_ms")
    var lastUpdatedTimestamp = currentTimestampToDouble()
    @SerializedName("last_updated_timezone")
    var lastUpdatedTimezone = currentTimezone()
    /**
     * Stays null for a new card until setData runs; setData stamps the current time when the map
     * has no Double under "creation_timestamp_ms".
     */
    @SerializedName("creation_timestamp_ms")
    var creationTimestamp: Double? = null
    @SerializedName("release_version_number")
    var releaseVersionNumber = buildVersionName()
    @SerializedName("os")
    var os = "android"
    @SerializedName("where_we_met_enabled")
    var whereWeMetEnabled: Boolean = false
    @SerializedName("blinq_message_enabled")
    var blinqMessageEnabled: Boolean = true
    @SerializedName("referral_link_enabled")
    var referralLinkEnabled: Boolean = true
    var emails: List<HashMap<String, Any?>> = listOf()       // arrays containing fields
    @SerializedName("phone_numbers")
    var phoneNumbers: List<HashMap<String, Any?>> = listOf()
    @SerializedName("urls")
    var urls: List<HashMap<String, Any?>> = listOf()
    @SerializedName("addresses")
    var addresses: List<HashMap<String, Any?>> = listOf()
    var dates: List<HashMap<String, Any?>> = listOf()
    /**
     * Ids of array fields in display order. getContactFields appends to it any field it finds that
     * is not yet listed, and the add and make helpers append new ids, so ids can pile up here; an
     * id with no matching field is skipped when read.
     */
    @SerializedName("field_order")
    var fieldOrder: MutableList<String> = mutableListOf()
    /**
     * The getter never returns empty: when nothing is stored it returns the name of the layout
     * recommended from whichever images are present. getData and isContentEquals therefore store
     * and compare the recommendation as if it had been saved.
     */
    @SerializedName("layout")
    var headerLayouts: String? = null
        get() {
            return field.let { layout ->
                when (layout.isNullOrEmpty()) {
                    true -> getHeaderLayoutRecommendationBasedOnUrl().layoutName
                    false -> layout
                }
            }
        }

    /** The property forms the callers use, over the functions of the same names below. */
    @get:JvmName("dataOf") @set:JvmName("dataTo") var data: Map<String, Any?> get() = getData(); set(v) = setData(v)
    @get:JvmName("contactFieldsOf") val contactFields: ArrayList<CardArrayFieldWithType> get() = getContactFields()
    @get:JvmName("validLogoInQrUrlOf") val validLogoInQrUrl: String? get() = getValidLogoInQrUrl()
    @get:JvmName("cardPrimaryColorOf") val cardPrimaryColor: Int get() = getCardPrimaryColor()
    @get:JvmName("blackWhiteColorOf") val blackWhiteColor: Int get() = getBlackWhiteColor()
    @get:JvmName("cardBackgroundBubbleColorOf") val cardBackgroundBubbleColor: Int get() = getCardBackgroundBubbleColor()
    @get:JvmName("fullNameOf") val fullName: String get() = getFullName()
    @get:JvmName("allNameFieldConcatOf") val allNameFieldConcat: String get() = getAllNameFieldConcat()
    @get:JvmName("pronounOf") val pronoun: String get() = getPronoun()
    @get:JvmName("firstEmailValueOf") val firstEmailValue: String get() = getFirstEmailValue()
    @get:JvmName("firstPhoneNumberValueOf") val firstPhoneNumberValue: String get() = getFirstPhoneNumberValue()
    @get:JvmName("qrLogoBackgroundColorOf") val qrLogoBackgroundColor: String? get() = getQrLogoBackgroundColor()

    /**
     * Builds a fresh map on each call, so adding keys to the result does not change the card; the
     * lists and image maps inside it are the card's own objects, not copies. Colour and layout go
     * through their getters, so the map holds the fallback colour and the recommended layout.
     */
    fun getData(): HashMap<String, Any?> {
        val data: HashMap<String, Any?> = hashMapOf(
            "card_title" to cardTitle,
            "user_id" to userId,
            "card_id" to cardId,
            "card_edit_id" to cardEditId,
            "org_id" to orgId,
            "color" to color,
            "card_is_editable" to cardIsEditable,
            "preset_editable" to presetEditable,
            "is_invisible" to isInvisible,
            "honorific_prefix" to honorificPrefix,
            "first_name" to firstName,
            "middle_name" to middleName,
            "last_name" to lastName,
            "honorific_suffix" to honorificSuffix,
            "maiden_name" to maidenName,
            "preferred_name" to preferredName,
            "pronouns" to pronouns,
            "department" to department,
            "job_title" to jobTitle,
            "headline" to headline,
            "org_name" to orgName,
            "accreditations" to accreditations,
            "emails" to emails,
            "phone_numbers" to phoneNumbers,
            "urls" to urls,
            "addresses" to addresses,
            "where_we_met_enabled" to whereWeMetEnabled,
            "blinq_message_enabled" to blinqMessageEnabled,
            "referral_link_enabled" to referralLinkEnabled,
            "logo_is_in_qr" to logoIsInQr,
            "creation_timestamp_ms" to creationTimestamp,
            "updated_timestamp_ms" to lastUpdatedTimestamp,
            "last_updated_timezone" to lastUpdatedTimezone,
            "release_version_number" to releaseVersionNumber,
            "os" to os,
            "locked_fields" to lockedFields,
            "locked_field_types" to lockedFieldTypes,
            "all_field_types_locked" to allFieldTypesLocked,
            "locked_email_signature_fields" to lockedEmailSignatureFields,
            "all_email_signature_fields_locked" to allEmailSignatureFieldsLocked,
            "color_locked" to colorLocked,
            "qr_code_locked" to qrCodeLocked,
            "field_order" to fieldOrder,
            "company_logo_img" to companyLogoImg,
            "profile_picture_img" to profilePictureImg,
            "cover_photo_img" to coverPictureImg,
            "layout" to headerLayouts,
            "logo_in_qr_url" to logoInQrUrl,
            "layout_images_locked" to layoutImagesLocked
        )
        return data
    }

    /**
     * Overwrites every field it handles: a missing or wrongly typed key resets that field to its
     * default rather than leaving the old value. The casts to typed lists are unchecked, so only
     * the outer type is tested and element types are taken on trust. For example, a map without
     * "os" gives "android", and one without "release_version_number" gives "".
     */
    fun setData(data: Map<String, Any?>) {
        cardTitle = data["card_title"] as? String ?: ""
        userId = data["user_id"] as? String ?: ""
        cardId = data["card_id"] as? String ?: ""
        cardEditId = data["card_edit_id"] as? String ?: ""
        orgId = data["org_id"] as? String ?: ""
        color = data["color"] as? String ?: ""
        cardIsEditable = data["card_is_editable"] as? Boolean ?: true
        presetEditable = data["preset_editable"] as? Boolean ?: true
        isInvisible = data["is_invisible"] as? Boolean ?: false
        honorificPrefix = data["honorific_prefix"] as? String ?: ""
        firstName = data["first_name"] as? String ?: ""
        middleName = data["middle_name"] as? String ?: ""
        lastName = data["last_name"] as? String ?: ""
        honorificSuffix = data["honorific_suffix"] as? String ?: ""
        maidenName = data["maiden_name"] as? String ?: ""
        preferredName = data["preferred_name"] as? String ?: ""
        pronouns = data["pronouns"] as? String ?: ""
        department = data["department"] as? String ?: ""
        jobTitle = data["job_title"] as? String ?: ""
        headline = data["headline"] as? String ?: ""
        orgName = data["org_name"] as? String ?: ""
        accreditations = data["accreditations"] as? List<String> ?: listOf()
        emails = data["emails"] as? List<HashMap<String, Any?>> ?: listOf()
        phoneNumbers = data["phone_numbers"] as? List<HashMap<String, Any?>> ?: listOf()
        urls = data["urls"] as? List<HashMap<String, Any?>> ?: listOf()
        addresses = data["addresses"] as? List<HashMap<String, Any?>> ?: listOf()
        companyLogoUrl = data["company_logo_url"] as? String ?: ""
        profilePictureUrl = data["profile_picture_url"] as? String ?: ""
        logoInQrUrl = data["logo_in_qr_url"] as? String ?: ""
        whereWeMetEnabled = data["where_we_met_enabled"] as? Boolean ?: false
        blinqMessageEnabled = data["blinq_message_enabled"] as? Boolean ?: true
        referralLinkEnabled = data["referral_link_enabled"] as? Boolean ?: true
        logoIsInQr = data["logo_is_in_qr"] as? Boolean ?: false
        creationTimestamp = data["creation_timestamp_ms"] as? Double ?: currentTimestampToDouble()
        lastUpdatedTimestamp = data["updated_timestamp_ms"] as? Double ?: currentTimestampToDouble()
        lastUpdatedTimezone = data["last_updated_timezone"] as? String ?: currentTimezone()
        releaseVersionNumber = data["release_version_number"] as? String ?: ""
        os = data["os"] as? String ?: "android"
        lockedFields = data["locked_fields"] as? List<String> ?: listOf()
        lockedFieldTypes =  data["locked_field_types"] as? List<String> ?: listOf()
        allFieldTypesLocked =  data["all_field_types_locked"] as? Boolean ?: false
        lockedEmailSignatureFields = data["locked_email_signature_fields"] as? List<String> ?: listOf()
        allEmailSignatureFieldsLocked = data["all_email_signature_fields_locked"] as? Boolean ?: false
        colorLocked = data["color_locked"] as? Boolean ?: false
        qrCodeLocked = data["qr_code_locked"] as? Boolean ?: false
        fieldOrder = data["field_order"] as? MutableList<String> ?: mutableListOf()
        companyLogoImg = data["company_logo_img"] as? HashMap<String, Any?> ?: hashMapOf()
        profilePictureImg = data["profile_picture_img"] as? HashMap<String, Any?> ?: hashMapOf()
        coverPictureImg = data["cover_photo_img"] as? HashMap<String, Any?> ?: hashMapOf()
        headerLayouts = data["layout"] as? String
        layoutImagesLocked = data["layout_images_locked"] as? Boolean ?: false
    }

    /**
     * Only names, job title, org, headline, accreditations, the legacy image URLs, the values
     * inside the four contact lists and the three image maps count; title, colour, department,
     * middle name and the other fields are ignored. A card whose only data is a department and an
     * email entry with value "" is therefore empty.
     */
    fun isEmpty():Boolean {
        if (firstName == "" && lastName == "" && jobTitle == "" && orgName == "" &&
            headline == "" && accreditations.isEmpty() && companyLogoUrl == "" &&
            profilePictureUrl == "" && fieldsInArrayAreEmpty(emails) && fieldsInArrayAreEmpty(phoneNumbers) &&
            fieldsInArrayAreEmpty(urls) && fieldsInArrayAreEmpty(addresses)
        ) {
            if (companyLogoImg.isNullOrEmpty() && profilePictureImg.isNullOrEmpty() && coverPictureImg.isNullOrEmpty())
                return true
        }
        return false
    }

    /**
     * Any other kind of object falls back to identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Card -> cardId == other.cardId && isContentEquals(other)
            else -> super.equals(other)
        }
    }

    /**
     * Names are compared through their joined form, so a card with first name "Ana" and no last
     * name equals one with last name "Ana" and no first name. Images are compared by background
     * colour and edited URL only, and of the lock settings only layoutImagesLocked is compared.
     * Contact lists must match entry for entry in the same order.
     */
    fun isContentEquals(prevCard: Card): Boolean {
        return cardTitle == prevCard.cardTitle &&
                color == prevCard.color &&
                getAllNameFieldConcat() == prevCard.getAllNameFieldConcat() &&
                getBackgroundColorOfCardHeaderImage(HeaderImageType.Profile) == prevCard.getBackgroundColorOfCardHeaderImage(HeaderImageType.Profile) &&
                getBackgroundColorOfCardHeaderImage(HeaderImageType.Cover) == prevCard.getBackgroundColorOfCardHeaderImage(HeaderImageType.Cover) &&
                getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo) == prevCard.getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo) &&
                department == prevCard.department &&
                jobTitle == prevCard.jobTitle &&
                orgName == prevCard.orgName &&
                headline == prevCard.headline &&
                accreditations == prevCard.accreditations &&
                profilePictureUrl == prevCard.profilePictureUrl &&
                companyLogoUrl == prevCard.companyLogoUrl &&
                logoInQrUrl == prevCard.logoInQrUrl &&
                logoIsInQr == prevCard.logoIsInQr &&
                whereWeMetEnabled == prevCard.whereWeMetEnabled &&
                blinqMessageEnabled == prevCard.blinqMessageEnabled &&
                referralLinkEnabled == prevCard.referralLinkEnabled &&
                headerLayouts == prevCard.headerLayouts &&
                fieldOrder == prevCard.fieldOrder &&
                layoutImagesLocked == prevCard.layoutImagesLocked &&
                profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) == prevCard.profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) &&
                companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString) == prevCard.companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString) &&
                coverPictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) == prevCard.coverPictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) &&
                arrayFieldsAreEqual(emails, prevCard.emails) &&
                arrayFieldsAreEqual(phoneNumbers, prevCard.phoneNumbers) &&
                arrayFieldsAreEqual(addresses, prevCard.addresses) &&
                arrayFieldsAreEqual(urls, prevCard.urls)

    }
    /**
     * Hashes a subset of what equals compares, with cardId and names in joined form, so two cards
     * that are equal get the same hash. The lists are hashed by content, so changing a field after
     * putting the card in a hashed set or map moves its hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            cardId,
            cardTitle,
            color,
            getAllNameFieldConcat(),
            department,
            jobTitle,
            orgName,
            headline,
            accreditations,
            profilePictureUrl,
            companyLogoUrl,
            logoInQrUrl,
            logoIsInQr,
            whereWeMetEnabled,
            blinqMessageEnabled,
            referralLinkEnabled,
            headerLayouts,
            fieldOrder,
            layoutImagesLocked,
            profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString),
            companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString),
            coverPictureImg?.get(HeaderDBModel.EditedImageUrl.dbString),
            emails,
            phoneNumbers,
            addresses,
            urls
        )
    }

    /**
     * Order-sensitive: two lists with the same entries in different positions are unequal. Entries
     * are compared with map equality, so every key, including ids and labels, must match.
     */
    private fun arrayFieldsAreEqual(fields1: List<HashMap<String, Any?>>?, fields2: List<HashMap<String, Any?>>?): Boolean {
        if (fields1 == null && fields2 == null)
            return true
        if (fields1 == null || fields2 == null)
            return false
        if (fields1.size != fields2.size)
            return false

        fields1.indices.forEach { i ->
            if (fields1[i] != fields2[i])
                return false
        }
        return true
    }

    private fun getArrayFields(type: CardFieldArrayType): List<HashMap<String, Any?>> {
        return when (type) {
            CardFieldArrayType.Email -> emails
            CardFieldArrayType.PhoneNumber -> phoneNumbers
            CardFieldArrayType.Address -> addresses
            CardFieldArrayType.Url -> urls
            CardFieldArrayType.Date -> dates
        }
    }

    /**
     * Works in two passes. First it resolves each id in fieldOrder, in saved order, across all
     * array types, dropping ids that no longer match a field. Then it walks each array type in
     * enum order and appends any field whose id is not yet in fieldOrder, also adding that id to
     * fieldOrder, so this read changes the card. Entries without a string id and value, and those
     * with the Referral or Wechat subtype, are left out of both passes.
     */
    fun getContactFields(): ArrayList<CardArrayFieldWithType> {
        val whereWeMetFields = arrayListOf<CardArrayFieldWithType>()

        // order the fields according to the saved order.
        if (fieldOrder.isNotEmpty()) {
            fieldOrder.forEach {
                val field = getFieldFromId(it)
                if (field != null) {
                    whereWeMetFields.add(field)
                }
            }
        }

        // Example: with fieldOrder ["p1"] and emails e1 plus phone p1, the first pass yields p1,
        // and this pass adds e1 after it and makes fieldOrder ["p1", "e1"].
        CardFieldArrayType.values().forEach { type ->
            val arrayFields = getArrayFieldsFromArrayType(type)
            if (arrayFields.isNotEmpty()) {
                arrayFields.forEach { map ->
                    val cardArrayField = getArrayField(map)
                    if (cardArrayField != null) {
                        // note: we are filtering "referral" and "wechat" fields out. We have removed support for them
                        if (isFieldTypeRemoved(cardArrayField.type)) {
                            if (!fieldOrder.contains(cardArrayField.id)) {
                                whereWeMetFields.add(getArrayFieldWithType(cardArrayField, type))
                                fieldOrder.add(cardArrayField.id)       // Add to order var. If saving, this gets saved in place of the existing value
                            }
                        }
                    }
                }
            }
        }
        return whereWeMetFields
    }

    /**
     * Rebuilds the matching list without entries whose "id" equals the given id;
     * MutableList.remove then drops only the first occurrence of the id from fieldOrder.
     */
    fun removeArrayField(id: String, type: CardFieldArrayType) {
        when (type) {
            CardFieldArrayType.Email -> emails = emails.filter { it["id"] != id }
            CardFieldArrayType.PhoneNumber -> phoneNumbers = phoneNumbers.filter { it["id"] != id }
            CardFieldArrayType.Address -> addresses = addresses.filter { it["id"] != id }
            CardFieldArrayType.Url -> urls = urls.filter { it["id"] != id }
            CardFieldArrayType.Date -> dates = dates.filter { it["id"] != id }
        }
        fieldOrder.remove(id)
    }

    /**
     * Scans the array types in enum order and returns the first match, so if two lists share an
     * id, the list earlier in the enum wins.
     */
    private fun getFieldFromId(id: String): CardArrayFieldWithType? {
        CardFieldArrayType.values().forEach { type ->
            val field = getArrayFieldWithTypeFromId(type, id)
            if (field != null) {
                return field
            }
        }
        return null
    }

    private fun getArrayFieldWithTypeFromId(arrayType: CardFieldArrayType, id: String): CardArrayFieldWithType? {
        val arrayFields = getArrayFieldsFromArrayType(arrayType)
        if (arrayFields.isNotEmpty()) {
            for (map in arrayFields) {
                val cardArrayField = getArrayField(map)
                if (cardArrayField != null && cardArrayField.id == id) {
                    if (isFieldTypeRemoved(cardArrayField.type)) {
                        return getArrayFieldWithType(cardArrayField, arrayType)
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns true for every subtype, null included, except Referral and Wechat; callers keep a
     * field only when this is true.
     */
    private fun isFieldTypeRemoved(subType: CardFieldSubType?): Boolean {
        return subType != CardFieldSubType.Referral && subType != CardFieldSubType.Wechat
    }

    fun getArrayFieldsFromArrayType(arrayType: CardFieldArrayType): List<HashMap<String, Any?>> {
        return when (arrayType) {
            CardFieldArrayType.Email -> emails
            CardFieldArrayType.PhoneNumber -> phoneNumbers
            CardFieldArrayType.Address -> addresses
            CardFieldArrayType.Url -> urls
            CardFieldArrayType.Date -> dates
        }
    }

    /**
     * An entry needs a string "id" and "value" to count; any other key may be missing. A missing
     * "type" gives DefaultType, and an unknown type string does too, through
     * getCardArrayFieldSubType.
     */
    private fun getArrayField(map: HashMap<String, Any?>): CardArrayField? {
        val id = map["id"] as? String
        val value = map["value"] as? String
        val label = map["label"] as? String
        val extension = map["extension"] as? String
        val countryCode = map["country_code"] as? String
        val type = map["type"] as? String
        val cardFieldType = if (type != null) getCardArrayFieldSubType(type) else CardFieldSubType.DefaultType
        val userValue = map["user_value"] as? String
        val title = map["title"] as? String
        val isPreset = map["is_preset"] as? Boolean ?: false
        return when { id == null -> null
            value == null -> null
            else -> CardArrayField(id = id,
                value = value,
                userValue = userValue,
                title = title,
                label = label,
                countryCode = countryCode,
                extension = extension,
                type = cardFieldType,
                isPreset = isPreset)
        }
    }

    /**
     * Matching is exact and case-sensitive, so "LinkedIn" falls to DefaultType.
     */
    private fun getCardArrayFieldSubType(type: String): CardFieldSubType {
        return when (type) {
            "referral" -> CardFieldSubType.Referral
            "calendly" -> CardFieldSubType.Calendly
            "twitter" -> CardFieldSubType.Twitter
            "instagram" -> CardFieldSubType.Instagram
            "wechat" -> CardFieldSubType.Wechat
            "whatsapp" -> CardFieldSubType.Whatsapp
            "discord" -> CardFieldSubType.Discord
            "tiktok" -> CardFieldSubType.Tiktok
            "linkedin" -> CardFieldSubType.Linkedin
            "telegram" -> CardFieldSubType.Telegram
            "yelp" -> CardFieldSubType.Yelp
            "org" -> CardFieldSubType.Org
            "promo" -> CardFieldSubType.Promo
            "github" -> CardFieldSubType.Github
            "paypal" -> CardFieldSubType.Paypal
            "venmo" -> CardFieldSubType.Venmo
            "twitch" -> CardFieldSubType.Twitch
            "youtube" -> CardFieldSubType.Youtube
            "link" -> CardFieldSubType.Link
            "threads" -> CardFieldSubType.Threads
            "cashapp" -> CardFieldSubType.Cashapp
            "skype" -> CardFieldSubType.Skype
            "facebook" -> CardFieldSubType.Facebook
            "snapchat" -> CardFieldSubType.Snapchat
            "signal" -> CardFieldSubType.Signal
            else -> CardFieldSubType.DefaultType
        }
    }

    fun getArrayFieldWithType(arrayField: CardArrayField, type: CardFieldArrayType) =
        CardArrayFieldWithType(
            id = arrayField.id,
            value = arrayField.value,
            userValue = arrayField.userValue,
            title = arrayField.title,
            label = arrayField.label,
            countryCode = arrayField.countryCode,
            extension = arrayField.extension,
            type = arrayField.type,
            isPreset = arrayField.isPreset,
            arrayType = type
        )

    /**
     * Returns the bitmap cached in prefs under this card's id, but only for the user's own card
     * and only while logoIsInQr is set.
     */
    fun getLogoInQrBitmap(isUserCard: Boolean): Bitmap? {
        if (!isUserCard)
            return null
        val bitmap = prefs.getLogoInQRBitmap(cardId)
        return when {
            bitmap != null && logoIsInQr -> bitmap
            else -> null
        }
    }

    /**
     * With the migration flag off, the logo shows in the QR only when logoIsInQr is set. Otherwise
     * the stored QR logo URL wins, then the logo image's edited URL, then its original one; an
     * empty result becomes null.
     */
    fun getValidLogoInQrUrl(): String? {
        val migration = withFeatureFlag(FeatureFlag.android_graphql_migration)
        return when {
            !migration && !logoIsInQr -> null
            else -> logoInQrUrl.ifEmpty { getImageUrl(HeaderImageType.Logo).takeIf { !it.isNullOrEmpty() } }
        }
    }

    /**
     * HttpUrl.Builder percent-encodes the query values, so names with spaces or symbols are safe
     * to pass. Example: card id "abc", includeParams true and first name "Jo" gives a path of
     * "/abc" with query "n=Jo". The "bs" source parameter is added even when includeParams is
     * false.
     */
    fun getShareableLink(includeParams: Boolean, displaySource: AnalyticsTrackPropertiesSource? = null): String {
        val urlBuilder = HttpUrl.Builder()
        urlBuilder.scheme("https").host("share.example").addPathSegment(cardId)
        if (includeParams) {
            if (whereWeMetEnabled && getWhereWeMetString() != null) {
                urlBuilder.addQueryParameter("l", getWhereWeMetString())
            }
            if (firstName.isNotEmpty()) {
                urlBuilder.addQueryParameter("n", firstName)
            }
        }
        displaySource?.let { source -> urlBuilder.addQueryParameter("bs", source.rawValue) }
        return urlBuilder.build().toString()
    }

    private fun getCardPrimaryColorHex(): String {
        return if (HexColorValidator().validate(color)) color else "#F45A57"
    }

    fun getCardPrimaryColor(): Int {
        return Color.parseColor(getCardPrimaryColorHex())
    }

    /**
     * Picks white text on a dark primary colour and black on a light one.
     */
    fun getBlackWhiteColor(): Int {
        return Color.parseColor(if (isColorDark(getCardPrimaryColor())) "#FFFFFF" else "#000000")
    }

    /**
     * Lightens the primary colour by blending it 25% toward white when it counts as dark for a
     * background, and darkens it 23% toward black otherwise, so the bubble stands apart from the
     * card colour.
     */
    fun getCardBackgroundBubbleColor(): Int {
        return if (isColorDarkForBackground(getCardPrimaryColor())) getCardLightColor() else getCardDarkColor()
    }

    fun getCardLightPrimaryColor(): Int {
        return getCardPrimaryColor().setAlphaColor(0.14)
    }

    fun getCardDarkColor(): Int {
        return ColorUtils.blendARGB(getCardPrimaryColor(), Color.BLACK, 0.23f)
    }

    fun getCardLightColor(): Int {
        return ColorUtils.blendARGB(getCardPrimaryColor(), Color.WHITE, 0.25f)
    }

    fun getLogoIsInQrValid(): Boolean {
        return logoIsInQr && logoInQrUrl.isNotEmpty()
    }

    /**
     * Only first and last name, joined by one space when both exist; "Ana" and "" gives "Ana" with
     * no trailing space.
     */
    fun getFullName(): String {
        var fullName = ""
        if (firstName != "") {
            fullName = "$firstName"
        }
        if (firstName != "" && lastName != "") {
            fullName += " "
        }
        if (lastName != "") {
            fullName += "$lastName"
        }
        return fullName
    }

    /**
     * Each part is added with a trailing space, then runs of whitespace are squeezed and the ends
     * trimmed. Example: prefix "Dr", first "Ana", preferred "Annie", last "Ruiz" and maiden
     * "Lopez" give Dr Ana "Annie" Ruiz (Lopez).
     */
    fun getAllNameFieldConcat(): String {
        var fullName = ""
        if (honorificPrefix != "") {
            fullName = "$honorificPrefix "
        }
        if (firstName != "") {
            fullName += "$firstName "
        }
        if (preferredName != "") {
            fullName += "\"$preferredName\" "
        }
        if (middleName != "") {
            fullName += "$middleName "
        }
        if (lastName != "") {
            fullName += "$lastName "
        }
        if (honorificSuffix != "") {
            fullName += "$honorificSuffix "
        }
        if (maidenName != "") {
            fullName += "($maidenName)"
        }
        fullName = fullName.replace("\\s+".toRegex(), " ")
        return fullName.trim()
    }

    fun getJobTitleAndOrg(): String {
        var fullTitle = ""
        if (jobTitle != "") {
            fullTitle = "$jobTitle"
        }
        if (jobTitle != "" && orgName != "") {
            fullTitle += ", "
        }
        if (orgName != "") {
            fullTitle += "$orgName"
        }
        return fullTitle
    }

    /**
     * The padding is part of the result, for example "  (she/her) "; empty pronouns give "".
     */
    fun getPronoun(): String {
        return if (pronouns != "") "  ($pronouns) " else pronouns
    }

    /**
     * An entry counts as filled only when its "value" is a non-empty string; other keys such as a
     * label are ignored.
     */
    private fun fieldsInArrayAreEmpty(fields: List<HashMap<String,Any?>>): Boolean {
        fields.forEach { set ->
            val value = set["value"] as? String
            if (value != null && value != "") {
                return false
            }
        }
        return true
    }

    /**
     * Reads only the first entry. The key must hold a String, because a null or non-String value
     * makes the cast throw.
     */
    fun getFirstEmailValue(): String {
        return when {
            emails.isEmpty() -> ""
            emails[0].containsKey("value") -> emails[0]["value"] as String
            else -> ""
        }
    }

    fun getFirstPhoneNumberValue(): String {
        return when {
            phoneNumbers.isEmpty() -> ""
            phoneNumbers[0].containsKey("value") -> phoneNumbers[0]["value"] as String
            else -> ""
        }
    }

    fun getFirstPhoneNumberCountryNameCode(): String {
        return when {
            phoneNumbers.isEmpty() -> ""
            phoneNumbers[0].containsKey("country_code") -> phoneNumbers[0]["country_code"] as String
            else -> ""
        }
    }
    /**
     * Returns the user_value of the first URL entry whose "type" matches exactly, or "" when none
     * has one; the stored value must be a String for the cast to succeed.
     */
    fun getUrlFieldValue(type: String): String {
        for (it in urls) {
            if (it["type"] == type && it.containsKey("user_value")) return it["user_value"] as String
        }
        return ""
    }

    /**
     * Replaces the whole email list with a single new entry; the new id is appended to fieldOrder
     * by makeEmailArrayField, and ids of the replaced entries stay there but are skipped by
     * getContactFields.
     */
    fun setEmails(value: String, label: String?) {
        emails = listOf(makeEmailArrayField(value, CardFieldType.Email, label))
    }

    fun setPhoneNumbers(value: String, countryCode: String?, label: String?) {
        phoneNumbers = listOf(makePhoneNumberArrayField(value, CardFieldType.PhoneNumber, countryCode, label))
    }

    /**
     * Builds an entry with a fresh id and the default label and subtype for the field type; unlike
     * the email and phone builders it leaves fieldOrder untouched.
     */
    private fun makeArrayField(value: String, type: CardFieldType): HashMap<String, Any?> {
        val option = CardFields().getFieldOption(type)
        return CardArrayField(
            id = createId(),
            value = value,
            userValue = null,
            title = null,
            label = option.defaultLabel,
            countryCode = null,
            extension = null,
            type = option.subType,
            isPreset = false,
        ).convertCardArrayFieldToHashMap()
    }

    /**
     * Appends the new id to fieldOrder as a side effect, so calling this without storing the
     * result leaves an id with no matching field.
     */
    private fun makeEmailArrayField(value: String, type: CardFieldType, label: String?): HashMap<String, Any?> {
        val option = CardFields().getFieldOption(type)
        val id = createId()
        fieldOrder.add(id)
        return CardArrayField(
            id = id,
            value = value,
            userValue = value,
            title = null,
            label = label ?: option.defaultLabel,
            countryCode = null,
            extension = "",
            type = option.subType,
            isPreset = false,
        ).convertCardArrayFieldToHashMap()
    }

    private fun makePhoneNumberArrayField(value: String, type: CardFieldType, countryCode: String?, label: String?): HashMap<String, Any?> {
        val option = CardFields().getFieldOption(type)
        val id = createId()
        fieldOrder.add(id)
        return CardArrayField(
            id = id,
            value = value,
            userValue = value,
            title = null,
            label = label ?: option.defaultLabel,
            countryCode = countryCode,
            extension = "",
            type = option.subType,
            isPreset = false,
        ).convertCardArrayFieldToHashMap()
    }

    /**
     * Call this before saving so the stored timestamp, timezone, version and platform describe
     * this edit.
     */
    fun setMetadata() {
        lastUpdatedTimestamp = currentTimestampToDouble()
        lastUpdatedTimezone = currentTimezone()
        releaseVersionNumber = buildVersionName()
        os = "android"
    }

    private fun isValidUrl(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.WEB_URL.matcher(target!!).matches()
    }

    fun getCompanyUrlForLogoFetch(companyWebsite: String, emailAddress: String): String {
        when {
            (companyWebsite != "" && isValidUrl(companyWebsite) == true ) -> return companyWebsite
            emailAddress != "" && isValidEmail(emailAddress) == true -> {
                val senderDomain  = emailAddress.substringAfter('@', "")
                if (senderDomain.isNotEmpty() && (!listOfEmailProviderDomains.any { it == senderDomain })) {
                    return senderDomain
                }
            }
            else -> return ""
        }
        return ""
    }

    /**
     * Appends the entry's map to a copy of the matching list; the card's list is only replaced
     * when the entry has a value, while its id is added to fieldOrder in every case.
     */
    fun addArrayField(field: CardArrayField, arrayType: CardFieldArrayType) {
        val arrayFields = getArrayFields(arrayType).toMutableList()
        arrayFields.add(field.convertCardArrayFieldToHashMap())
        if (!field.value.isNullOrEmpty()) {
            when (arrayType) {
                CardFieldArrayType.Email -> emails = arrayFields
                CardFieldArrayType.PhoneNumber -> phoneNumbers = arrayFields
                CardFieldArrayType.Address -> addresses = arrayFields
                CardFieldArrayType.Url -> urls = arrayFields
                CardFieldArrayType.Date -> dates = arrayFields
            }
        }
        fieldOrder.add(field.id)
    }

    fun getCardArrayFieldType(str: String): CardFieldType? {
        return when(str) {
            "email" -> CardFieldType.Email
            "phone" -> CardFieldType.PhoneNumber
            "org" -> CardFieldType.OrgUrl
            "address" -> CardFieldType.WorkAddress
            "facebook" -> CardFieldType.Facebook
            "instagram" -> CardFieldType.Instagram
            "linkedin" -> CardFieldType.Linkedin
            "twitter" -> CardFieldType.Twitter
            "whatsapp" -> CardFieldType.Whatsapp
            "link" -> CardFieldType.Link
            "yelp" -> CardFieldType.Yelp
            "calendly" -> CardFieldType.Calendly
            "telegram" -> CardFieldType.Telegram
            "venmo" -> CardFieldType.Venmo
            "cashapp"  -> CardFieldType.Cashapp
            "promo"  -> CardFieldType.PromoUrl
            "tiktok"  -> CardFieldType.Tiktok
            "signal" -> CardFieldType.Signal
            "youtube" -> CardFieldType.Youtube
            "threads"  -> CardFieldType.Threads
            "discord" -> CardFieldType.Discord
            "snapchat" -> CardFieldType.Snapchat
            "twitch" -> CardFieldType.Twitch
            "github" -> CardFieldType.Github
            "skype" -> CardFieldType.Skype
            "paypal" -> CardFieldType.Paypal
            "wechat" -> CardFieldType.Wechat
            else -> null
        }
    }

    /**
     * "name" maps to FirstName, so locking "name" locks the name fields through that one type.
     */
    fun getCardSingleField(str: String): SingleFieldType? {
        return when(str) {
            "name" -> SingleFieldType.FirstName
            "job_title" -> SingleFieldType.JobTitle
            "org_name" -> SingleFieldType.OrgName
            "headline" -> SingleFieldType.Headline
            "accreditations" -> SingleFieldType.Accreditations
            "department" -> SingleFieldType.Department
            "profile_picture_img" -> SingleFieldType.ProfilePicture
            "company_logo_img" -> SingleFieldType.Logo
            "layout" -> SingleFieldType.Layout
            "cover_photo_img" -> SingleFieldType.Cover
            else -> null
        }
    }

    private fun singleFieldCanBeAdded(type: SingleFieldType): Boolean {
        // Adding a single field needs the card editable, field types not all locked, and this type
        // absent from lockedFieldTypes.
        return fieldsCanBeAdded() && !lockedCardSingleFieldTypes().contains(type)
    }

    private fun lockedCardSingleFieldTypes(): ArrayList<SingleFieldType> {
        val types: ArrayList<SingleFieldType> = arrayListOf()
        lockedFieldTypes.forEach {
            val type = getCardSingleField(it)
            if (type != null) {
                types.add(type)
            }
        }
        return types
    }

    private fun lockedCardSingleFields(): ArrayList<SingleFieldType> {
        val types: ArrayList<SingleFieldType> = arrayListOf()
        lockedFields.forEach {
            val type = getCardSingleField(it)
            if (type != null) {
                types.add(type)
            }
        }
        return types
    }

    fun lockedCardArrayFieldTypes(): ArrayList<CardFieldType> {
        val types: ArrayList<CardFieldType> = arrayListOf()
        lockedFieldTypes.forEach {
            val type = getCardArrayFieldType(it)
            if (type != null) {
                types.add(type)
            }
        }
        return types
    }

    private fun fieldsCanBeEdited(): Boolean {
        return cardIsEditable
    }

    fun fieldsCanBeAdded(): Boolean {
        return cardIsEditable && !allFieldTypesLocked
    }

    fun colorCanBeEdited(): Boolean {
        return cardIsEditable && !colorLocked
    }

    fun whereWeMetCanBeEdited(): Boolean {
        return cardIsEditable
    }

    fun blinqBrandingCanBeEdited(): Boolean {
        return cardIsEditable
    }

    fun qrCodeCanBeEdited(): Boolean {
        return cardIsEditable && !qrCodeLocked
    }

    fun cardCanBeDeleted(): Boolean {
        return cardIsEditable
    }

    /**
     * A null id, meaning a field not yet created, is checked against the card only; an existing id
     * listed in lockedFields is always read-only.
     */
    fun arrayFieldCanBeEdited(id: String?): Boolean {
        return when (id) {
            null -> fieldsCanBeEdited()
            else -> when (lockedFields.contains(id)) {
                true -> false
                false -> fieldsCanBeEdited()
            }
        }
    }

    /**
     * An existing value can still be edited when adding is blocked. Example: with "job_title" in
     * lockedFieldTypes, value "Engineer" gives true but an empty value gives false; naming it in
     * lockedFields blocks both.
     */
    fun singleFieldCanBeEdited(type: SingleFieldType, value: String?): Boolean {
        return fieldsCanBeEdited() && !lockedCardSingleFields().contains(type) && (singleFieldCanBeAdded(type) || (value ?: "").isNotEmpty())
    }

    fun canFieldsBeEditedOrAdded(type: SingleFieldType): Boolean {
        return fieldsCanBeEdited() && !lockedCardSingleFields().contains(type) && singleFieldCanBeAdded(type)
    }

    /**
     * A present bitmap counts as a non-empty value, so an existing image stays editable when new
     * images of that type cannot be added.
     */
    fun imageFieldCanBeEdited(type: SingleFieldType, image: Bitmap?): Boolean {
        return singleFieldCanBeEdited(type, image?.let { "image" })
    }

    /**
     * Reads the colour from the editor metadata map inside the image map; any missing level or a
     * non-string colour gives "".
     */
    fun getBackgroundColorOfCardHeaderImage(headerImageType: HeaderImageType): String {
        val backgroundColorHex: String = when(headerImageType) {
            HeaderImageType.Profile -> this.profilePictureImg
            HeaderImageType.Cover -> this.coverPictureImg
            HeaderImageType.Logo -> this.companyLogoImg
        }.let {
            imageMap ->
            ((imageMap?.get(HeaderDBModel.EditorMetaData.dbString) as? Map<*, *>)
                ?.get(HeaderDBModel.BackGroundColor.dbString)) as? String ?: ""
        }
        return backgroundColorHex
    }

    /**
     * When the image map is null nothing is stored. When metadata exists it is cast to a mutable
     * map and written in place, so metadata of any other type makes the cast throw.
     */
    fun setBackgroundColorOfCardHeaderImage(headerImageType: HeaderImageType, color: String) {
        val imageMap = when (headerImageType) {
            HeaderImageType.Profile -> this.profilePictureImg
            HeaderImageType.Cover -> this.coverPictureImg
            HeaderImageType.Logo -> this.companyLogoImg
        }
        val editorMetaData = imageMap?.get(HeaderDBModel.EditorMetaData.dbString)
        when (editorMetaData) {
            null ->
                imageMap?.set(HeaderDBModel.EditorMetaData.dbString, mutableMapOf(
                    HeaderDBModel.BackGroundColor.dbString to color))
            else -> (editorMetaData as MutableMap<String, Any?>).set(
                HeaderDBModel.BackGroundColor.dbString, color)
        }

    }

    /**
     * Prefers the edited image URL and falls back to the original; null when the map or both keys
     * are missing.
     */
    fun getImageUrl(imageType: HeaderImageType): String? {
        val metaData: HashMap<String, Any?>? = when (imageType) {
            HeaderImageType.Profile -> this.profilePictureImg
            HeaderImageType.Cover -> this.coverPictureImg
            HeaderImageType.Logo -> this.companyLogoImg
        }
        return metaData?.get(HeaderDBModel.EditedImageUrl.dbString) as? String ?:
        metaData?.get(HeaderDBModel.OriginalImageUrl.dbString) as? String
    }

    /**
     * Calls toString on whatever is stored, so a missing map or key gives the text "null" rather
     * than an empty string.
     */
    fun getOriginalImageString(imageType: HeaderImageType): String {
        val metaData: HashMap<String, Any?>? = when (imageType) {
            HeaderImageType.Profile -> this.profilePictureImg
            HeaderImageType.Cover -> this.coverPictureImg
            HeaderImageType.Logo -> this.companyLogoImg
        }
        return metaData?.get(HeaderDBModel.OriginalImageUrl.dbString).toString()
    }

    fun getEditedImageUrl(imageType: HeaderImageType): String {
        val metaData: HashMap<String, Any?>? = when (imageType) {
            HeaderImageType.Profile -> this.profilePictureImg
            HeaderImageType.Cover -> this.coverPictureImg
            HeaderImageType.Logo -> this.companyLogoImg
        }
        return metaData?.get(HeaderDBModel.EditedImageUrl.dbString) as? String ?: ""
    }

    /**
     * Profile and logo fall back to the older flat URL fields when no edited URL exists; cover has
     * no such field and can return "".
     */
    fun getCardImageUrlWithBackWardsCompatibility(imageType: HeaderImageType): String {
        return when (imageType) {
            HeaderImageType.Profile -> getEditedImageUrl(imageType).ifEmpty { this.profilePictureUrl }
            HeaderImageType.Cover -> getEditedImageUrl(imageType)
            HeaderImageType.Logo -> getEditedImageUrl(imageType).ifEmpty { this.companyLogoUrl }
        }
    }

    /**
     * Returns the logo's background colour only when the QR logo URL is the same as the logo image
     * URL, because that colour belongs to the logo image; any exception gives null.
     */
    fun getQrLogoBackgroundColor() : String? {
        return try {
            val backGroundColor = getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo)
            val imageUrl = getImageUrl(HeaderImageType.Logo)
            when  {
                this.getValidLogoInQrUrl() != imageUrl -> null
                else -> backGroundColor
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Checks from the most images to the fewest, so the first matching branch wins. Example: logo
     * and profile without a cover give 2B; a lone cover, or no images at all, give 1C.
     */
    fun getHeaderLayoutRecommendationBasedOnUrl(): HeaderLayout {
        val hasLogo = !getImageUrl(HeaderImageType.Logo).isNullOrEmpty()
        val hasCover = !getImageUrl(HeaderImageType.Cover).isNullOrEmpty()
        val hasProfile = !getImageUrl(HeaderImageType.Profile).isNullOrEmpty()

        return when {
            hasProfile && hasCover && hasLogo -> HeaderLayout.HeaderLayout3A
            hasLogo && hasProfile -> HeaderLayout.HeaderLayout2B
            hasCover && hasLogo -> HeaderLayout.HeaderLayout2D
            hasCover && hasProfile -> HeaderLayout.HeaderLayout2C
            hasProfile -> HeaderLayout.HeaderLayout1A
            hasLogo -> HeaderLayout.HeaderLayout1B
            hasCover -> HeaderLayout.HeaderLayout1C
            else -> HeaderLayout.HeaderLayout1C
        }
    }
}
