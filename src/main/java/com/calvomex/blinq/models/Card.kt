/*
 * Holds one card's data as a Gson-serializable model and derives from it what the app displays and
 * checks. Fields travel either through Gson by their @SerializedName keys or through getData and
 * setData, which use the same snake_case keys as a plain map. Repeating contact entries are kept
 * as lists of string-keyed maps, and getContactFields parses them into typed objects, with the ids
 * in fieldOrder placed first. Colours, display strings and the shareable link are computed on each
 * read, and the permission checks combine cardIsEditable with the lock flags and lock lists.
 */
package com.calvomex.blinq.models

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import androidx.core.graphics.ColorUtils
import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.models.prefs
import com.calvomex.blinq.utilities.HexColorValidator
import com.calvomex.blinq.utilities.buildVersionName
import com.calvomex.blinq.utilities.createId
import com.calvomex.blinq.utilities.currentTimestampToDouble
import com.calvomex.blinq.utilities.currentTimezone
import com.calvomex.blinq.utilities.isColorDark
import com.calvomex.blinq.utilities.listOfEmailProviderDomains
import java.io.Serializable

class Card: Serializable {

    @SerializedName("card_title") var cardTitle: String = ""
    @SerializedName("user_id") var userId: String = ""
    @SerializedName("card_id") var cardId: String = ""
    @SerializedName("card_edit_id") var cardEditId: String = ""
    @SerializedName("org_id") var orgId: String = ""
    /**
     * Same hex value that getCardPrimaryColorHex falls back to when this string fails
     * HexColorValidator.
     */
    var color: String = "#F45A57"
    @SerializedName("card_is_editable") var cardIsEditable: Boolean = true

    var presetEditable: Boolean = true

    @SerializedName("is_invisible") var isInvisible: Boolean = false

    @SerializedName("honorific_prefix") var honorificPrefix: String = ""
    @SerializedName("first_name") var firstName: String = ""
    @SerializedName("middle_name") var middleName: String = ""
    @SerializedName("last_name") var lastName: String = ""
    @SerializedName("honorific_suffix") var honorificSuffix: String = ""
    @SerializedName("maiden_name") var maidenName: String = ""
    @SerializedName("preferred_name") var preferredName: String = ""
    @SerializedName("pronouns") var pronouns: String = ""

    @SerializedName("job_title") var jobTitle: String = ""
    @SerializedName("department") var department: String = ""
    var headline: String = ""
    @SerializedName("org_name") var orgName: String = ""
    @SerializedName("accreditations") var accreditations: List<String> = listOf()

    /**
     * Each map is one entry; getArrayField reads the keys "id", "value", "label", "type" and
     * "is_preset" from it, and an entry without a string "value" is skipped when parsed.
     */
    var emails: List<HashMap<String, Any?>> = listOf()
    @SerializedName("phone_numbers") var phoneNumbers: List<HashMap<String, Any?>> = listOf()
    @SerializedName("urls") var urls: List<HashMap<String, Any?>> = listOf()
    @SerializedName("addresses") var addresses: List<HashMap<String, Any?>> = listOf()
    var dates: List<HashMap<String, Any?>> = listOf()

    @SerializedName("company_logo_url") var companyLogoUrl: String = ""
    @SerializedName("profile_picture_url") var profilePictureUrl: String = ""
    @SerializedName("logo_in_qr_url") var logoInQrUrl: String = ""
    @SerializedName("logo_is_in_qr") var logoIsInQr: Boolean = false

    @SerializedName("where_we_met_enabled") var whereWeMetEnabled: Boolean = false
    @SerializedName("blinq_message_enabled") var blinqMessageEnabled: Boolean = true
    @SerializedName("referral_link_enabled") var referralLinkEnabled: Boolean = true

    /**
     * Stays null on a new instance; setData fills it, using the current time when the map has no
     * Double under its key.
     */
    @SerializedName("creation_timestamp_ms") var creationTimestamp: Double? = null
    /**
     * This and the next three are captured when the object is built, and setMetadata sets them
     * again.
     */
    @SerializedName("last_updated_timestamp") var lastUpdatedTimestamp: Double = currentTimestampToDouble()
    @SerializedName("last_updated_timezone") var lastUpdatedTimezone: String = currentTimezone()
    @SerializedName("release_version_number") var releaseVersionNumber: String = buildVersionName()
    @SerializedName("os") var os: String = "android"

    /**
     * lockedFields holds entry ids for arrayFieldCanBeEdited and single-field names for
     * lockedCardSingleFields, while lockedFieldTypes holds type names mapped by
     * getCardArrayFieldType and getCardSingleFieldType.
     */
    @SerializedName("locked_fields") var lockedFields: List<String> = listOf()
    @SerializedName("all_fields_locked") var allFieldsLocked: Boolean = false
    @SerializedName("locked_field_types") var lockedFieldTypes: List<String> = listOf()
    @SerializedName("all_field_types_locked") var allFieldTypesLocked: Boolean = false

    @SerializedName("locked_email_signature_fields") var lockedEmailSignatureFields: List<String> = listOf()
    @SerializedName("all_email_signature_fields_locked") var allEmailSignatureFieldsLocked: Boolean = false
    @SerializedName("color_locked") var colorLocked: Boolean = false
    @SerializedName("qr_code_locked") var qrCodeLocked: Boolean = false

    /**
     * Entry ids in display order; getContactFields lists matching entries first and skips ids that
     * match nothing.
     */
    @SerializedName("field_order") var fieldOrder: MutableList<String> = mutableListOf()

    /** The property forms the callers use, over the functions of the same names below. */
    @get:JvmName("contactFieldsOf") val contactFields: ArrayList<CardArrayFieldWithType> get() = getContactFields()
    @get:JvmName("cardPrimaryColorOf") val cardPrimaryColor: Int get() = getCardPrimaryColor()
    @get:JvmName("blackWhiteColorOf") val blackWhiteColor: Int get() = getBlackWhiteColor()

    /**
     * Writes the same key set that setData reads, so a map from here fed back to setData restores
     * these fields; dates has no key here.
     */
    fun getData(): HashMap<String, Any?> {
        return hashMapOf(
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
            "company_logo_url" to companyLogoUrl,
            "profile_picture_url" to profilePictureUrl,
            "logo_in_qr_url" to logoInQrUrl,
            "where_we_met_enabled" to whereWeMetEnabled,
            "blinq_message_enabled" to blinqMessageEnabled,
            "referral_link_enabled" to referralLinkEnabled,
            "logo_is_in_qr" to logoIsInQr,
            "creation_timestamp_ms" to creationTimestamp,
            "last_updated_timestamp" to lastUpdatedTimestamp,
            "last_updated_timezone" to lastUpdatedTimezone,
            "release_version_number" to releaseVersionNumber,
            "os" to os,

            "locked_fields" to lockedFields,
            "all_fields_locked" to allFieldsLocked,
            "locked_field_types" to lockedFieldTypes,
            "all_field_types_locked" to allFieldTypesLocked,
            "locked_email_signature_fields" to lockedEmailSignatureFields,
            "all_email_signature_fields_locked" to allEmailSignatureFieldsLocked,
            "color_locked" to colorLocked,
            "qr_code_locked" to qrCodeLocked,
            "field_order" to fieldOrder
        )
    }

    /**
     * Each value is cast with as?, so a missing key or a value of another type yields the default
     * after ?:; for example a Long under creation_timestamp_ms fails as? Double and the current
     * time is used. Generic list casts are unchecked, so element types are not verified here. The
     * defaults mostly match the field initializers, but color and release_version_number fall back
     * to "".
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
        lastUpdatedTimestamp = data["last_updated_timestamp"] as? Double ?: currentTimestampToDouble()
        lastUpdatedTimezone = data["last_updated_timezone"] as? String ?:  currentTimezone()
        releaseVersionNumber = data["release_version_number"] as? String ?: ""
        os = data["os"] as? String ?: "android"

        lockedFields = data["locked_fields"] as? List<String> ?: listOf()
        allFieldsLocked = data["all_fields_locked"] as? Boolean ?: false
        lockedFieldTypes = data["locked_field_types"] as? List<String> ?: listOf()
        allFieldTypesLocked = data["all_field_types_locked"] as? Boolean ?: false
        lockedEmailSignatureFields = data["locked_email_signature_fields"] as? List<String> ?: listOf()
        allEmailSignatureFieldsLocked = data["all_email_signature_fields_locked"] as? Boolean ?: false
        colorLocked = data["color_locked"] as? Boolean ?: false
        qrCodeLocked = data["qr_code_locked"] as? Boolean ?: false
        fieldOrder = data["field_order"] as? MutableList<String> ?: mutableListOf()
    }

    /**
     * Only these fields count; an entry list counts as empty when no entry has a non-empty string
     * value.
     */
    fun isEmpty(): Boolean {
        return firstName == "" &&
               lastName == "" &&
               jobTitle == "" &&
               orgName == "" &&
               headline == "" &&
               accreditations.isEmpty() &&
               companyLogoUrl == "" &&
               profilePictureUrl == "" &&
               fieldsInArrayAreEmpty(emails) &&
               fieldsInArrayAreEmpty(phoneNumbers) &&
               fieldsInArrayAreEmpty(urls) &&
               fieldsInArrayAreEmpty(addresses)
    }

    /**
     * Fields not listed, such as pronouns, middle name, ids or lock settings, do not affect the
     * result.
     */
    fun isEqualTo(prevCard: Card): Boolean {
        return cardTitle == prevCard.cardTitle &&
               color == prevCard.color &&
               firstName == prevCard.firstName &&
               lastName == prevCard.lastName &&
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
               arrayFieldsAreEqual(emails, prevCard.emails) &&
               arrayFieldsAreEqual(phoneNumbers, prevCard.phoneNumbers) &&
               arrayFieldsAreEqual(addresses, prevCard.addresses) &&
               arrayFieldsAreEqual(urls, prevCard.urls)
    }

    /**
     * Compares entries by position using map equality, so the same entries in a different order
     * give false.
     */
    private fun arrayFieldsAreEqual(fields1: List<HashMap<String, Any?>>?, fields2: List<HashMap<String, Any?>>?): Boolean {
        return when {
            fields1 == null && fields2 == null -> true
            fields1 == null || fields2 == null -> false
            fields1.size != fields2.size -> false
            else -> {
                for (i in 0 until fields1.size) {
                    if (fields1[i] != fields2[i]) {
                        return false
                    }
                }
                true
            }
        }
    }

    private fun getArrayFields(type: CardFieldArrayType): List<HashMap<String, Any?>> {
        return when(type) {
            CardFieldArrayType.Email -> emails
            CardFieldArrayType.PhoneNumber -> phoneNumbers
            CardFieldArrayType.Address -> addresses
            CardFieldArrayType.Url -> urls
            CardFieldArrayType.Date -> dates
        }
    }

    /**
     * Builds the list in two passes so fieldOrder controls display order. Example: fieldOrder
     * ["b","a"], emails with ids a and c, a phone with id b gives b (phone), a (email), then c
     * (email). An id listed twice in fieldOrder adds its entry twice.
     */
    fun getContactFields(): ArrayList<CardArrayFieldWithType> {
        val cardFields = arrayListOf<CardArrayFieldWithType>()

        // Add the ordered fields first.
        if (fieldOrder.isNotEmpty()) {
            for (orderedFieldId in fieldOrder) {
                val field = getFieldFromId(orderedFieldId)
                if (field != null) {
                    cardFields.add(field)
                }
            }
        }

        // Next, add any fields that aren't in the ordered fields list.
        for (type in CardFieldArrayType.values()) {
            // Entries are walked type by type in the order CardFieldArrayType.values() returns,
            // keeping each list's own order.
            val fields = getArrayFieldsFromArrayType(type)

            if (fields.isNotEmpty()) {
                for (field in fields) {
                    val arrayField = getArrayField(field)
                    if (arrayField != null && !fieldOrder.contains(arrayField.id)) {
                        cardFields.add(getArrayFieldWithType(arrayField, type))
                    }
                }
            }
        }

        return cardFields
    }

    /**
     * Returns the first match in values() order, so if two types hold the same id the earlier type
     * wins.
     */
    private fun getFieldFromId(id: String): CardArrayFieldWithType? {
        for (type in CardFieldArrayType.values()) {
            val field = getArrayFieldWithTypeFromId(type, id)
            if (field != null) return field
        }
        return null
    }

    private fun getArrayFieldWithTypeFromId(arrayType: CardFieldArrayType, id: String): CardArrayFieldWithType? {
        val fields = getArrayFieldsFromArrayType(arrayType)

        if (fields.isNotEmpty()) {
            for (field in fields) {
                val arrayField = getArrayField(field)
                if (arrayField != null && arrayField.id == id) {
                    return getArrayFieldWithType(arrayField, arrayType)
                }
            }
        }
        return null
    }

    private fun getArrayFieldsFromArrayType(arrayType: CardFieldArrayType): List<HashMap<String, Any?>> {
        return when (arrayType) {
            CardFieldArrayType.Email -> emails
            CardFieldArrayType.PhoneNumber -> phoneNumbers
            CardFieldArrayType.Address -> addresses
            CardFieldArrayType.Url -> urls
            CardFieldArrayType.Date -> dates
        }
    }

    /**
     * Returns null only when "value" is missing or not a String; a missing or non-string "type"
     * gives DefaultType and a missing "is_preset" gives false.
     */
    private fun getArrayField(map: HashMap<String, Any?>): CardArrayField? {
        val id = map["id"] as? String
        val value = map["value"] as? String
        val label = map["label"] as? String
        val defaultType = CardFieldSubType.DefaultType
        val type = if (map["type"] is String) getCardArrayFieldSubType(map["type"] as String) else defaultType
        val isPreset = map["is_preset"] as? Boolean ?: false
        return if (value != null) CardArrayField(id, value, label, type, isPreset) else null
    }

    /**
     * Unknown strings, and type names such as "email", "phone" or "address", map to DefaultType
     * here.
     */
    private fun getCardArrayFieldSubType(str: String): CardFieldSubType {
        return when (str) {
            "telegram" -> CardFieldSubType.Telegram
            "github" -> CardFieldSubType.Github
            "paypal" -> CardFieldSubType.Paypal
            "youtube" -> CardFieldSubType.Youtube
            "twitter" -> CardFieldSubType.Twitter
            "signal" -> CardFieldSubType.Signal
            "tiktok" -> CardFieldSubType.Tiktok
            "twitch" -> CardFieldSubType.Twitch
            "wechat" -> CardFieldSubType.Wechat
            "referral" -> CardFieldSubType.Referral
            "calendly" -> CardFieldSubType.Calendly
            "org" -> CardFieldSubType.Org
            "link" -> CardFieldSubType.Link
            "yelp" -> CardFieldSubType.Yelp
            "instagram" -> CardFieldSubType.Instagram
            "promo" -> CardFieldSubType.Promo
            "skype" -> CardFieldSubType.Skype
            "venmo" -> CardFieldSubType.Venmo
            "snapchat" -> CardFieldSubType.Snapchat
            "facebook" -> CardFieldSubType.Facebook
            "cashapp" -> CardFieldSubType.Cashapp
            "linkedin" -> CardFieldSubType.Linkedin
            "discord" -> CardFieldSubType.Discord
            "whatsapp" -> CardFieldSubType.Whatsapp
            else -> CardFieldSubType.DefaultType
        }
    }

    private fun getArrayFieldWithType(arrayField: CardArrayField, type: CardFieldArrayType): CardArrayFieldWithType {
        return CardArrayFieldWithType(
            arrayField.id,
            arrayField.value,
            arrayField.label,
            arrayField.type,
            arrayField.isPreset,
            type
        )
    }

    /**
     * Returns a logo only for the user's own card with logoIsInQr set, preferring the stored QR
     * logo over the stored company logo.
     */
    fun getLogoInQrBitmap(isUserCard: Boolean): Bitmap? {
        if (!isUserCard) return null

        val imageInQr = prefs.logoInQRBitmap ?: prefs.companyLogoImageBitmap

        return if (imageInQr != null && logoIsInQr) imageInQr else null
    }

    /**
     * The fallback image is looked up for the card passed in, but the logoIsInQr flag read is this
     * instance's.
     */
    fun getQrLogoForCard(card: Card): Bitmap? {
        val imageInQr = prefs.logoInQRBitmap ?: prefs.getImageBitmap(CardImageType.COMPANY_LOGO, card)
        return if (imageInQr != null && logoIsInQr) imageInQr else null
    }

    /**
     * Path is cardId; with includeParams, "l" carries the where-we-met text when that feature is
     * on and the text is not null, and "n" carries a non-empty first name. Uri.Builder encodes the
     * query values.
     */
    fun getShareableLink(includeParams: Boolean): String {
        val builder = Uri.Builder()
        builder.scheme("https")
            .authority("cardlink.example")
            .appendPath(cardId)
        if (includeParams) {
            val whereWeMet = whereWeMetString
            if (whereWeMetEnabled && whereWeMet != null) {
                builder.appendQueryParameter("l", whereWeMet)
            }
            if (firstName.isNotEmpty()) {
                builder.appendQueryParameter("n", firstName)
            }
        }
        return builder.build().toString()
    }

    /**
     * Any colour string that fails HexColorValidator falls back to the first entry of
     * getPossibleColors, so Color.parseColor gets only validated strings.
     */
    private fun getCardPrimaryColorHex(): String {
        return if (HexColorValidator().validate(color)) color else "#F45A57"
    }

    fun getCardPrimaryColor(): Int {
        return Color.parseColor(getCardPrimaryColorHex())
    }

    /**
     * Chooses white text on a dark primary colour and black otherwise, as judged by isColorDark.
     */
    fun getBlackWhiteColor(): Int {
        val mColor: Int = getCardPrimaryColor()

        val mWhiteColor = Color.parseColor("#FFFFFF")
        val mBlackColor = Color.parseColor("#000000")
        val mReturnColor =
            if (isColorDark(mColor)) {
                mWhiteColor
            } else {
                mBlackColor
            }
        return mReturnColor
    }

    fun getCardLightPrimaryColor(): Int {
        return getAlphaColor(getCardPrimaryColor(), 0.14)
    }

    fun getCardMediumPrimaryColor(): Int {
        return getAlphaColor(getCardPrimaryColor(), 0.18)
    }

    /**
     * Replaces only the alpha byte and keeps the RGB; 0.14 * 255 = 35.7 truncates to 35 and 0.18 *
     * 255 = 45.9 truncates to 45.
     */
    private fun getAlphaColor(baseColor: Int, alpha: Double): Int {
        return ColorUtils.setAlphaComponent(baseColor, (alpha * 255).toInt())
    }

    /**
     * Palette offered for the card colour; the first entry equals the default colour.
     */
    fun getPossibleColors(): List<String> {
        return listOf(
            "#F45A57", // Red
            "#FB9241", // Orange
            "#FAC000", // Yellow
            "#C8A358", // Tan
            "#3DB512", // Green
            "#00E0BB", // Aquamarine
            "#0F9BFF", // Blue
            "#3A4AF8", // Indigo
            "#A53DF5", // Violet
            "#EB47DA", // Pink
            "#35393B", // Gray
            "#ACB9BE", // Silver
        )
    }

    /**
     * True only when the flag is set and a QR logo URL is stored.
     */
    val logoIsInQrValid: Boolean get() = logoIsInQr && logoInQrUrl.isNotEmpty()

    /**
     * Adds the space only when both parts are present: first "A" and last "B" give "A B", first
     * alone gives "A".
     */
    val fullName: String get() {
        var name = ""

        if (firstName != "") {
            name += firstName
        }
        if (firstName != "" && lastName != "") {
            name += " "
        }
        if (lastName != "") {
            name += lastName
        }
        return name
    }

    /**
     * Every non-empty part is followed by a space, the preferred name in quotes and the maiden
     * name in parentheses with no trailing space. Prefix "Dr", first "A", preferred "Z", last "B"
     * gives "Dr A \"Z\" B " with a trailing space.
     */
    val allNameFieldConcat: String get() {
        var fullPrefix = ""

        if (honorificPrefix != "") {
            fullPrefix += honorificPrefix
            fullPrefix += " "
        }
        if (firstName != "") {
            fullPrefix += firstName
            fullPrefix += " "
        }
        if (preferredName != "") {
            fullPrefix += "\"$preferredName\" "
        }
        if (middleName != "") {
            fullPrefix += middleName
            fullPrefix += " "
        }
        if (lastName != "") {
            fullPrefix += lastName
            fullPrefix += " "
        }
        if (honorificSuffix != "") {
            fullPrefix += honorificSuffix
            fullPrefix += " "
        }
        if (maidenName != "") {
            fullPrefix += "($maidenName)"
        }
        return fullPrefix
    }

    /**
     * Job title "X" and org "Y" give "X, Y"; the comma appears only when both are set.
     */
    val jobTitleAndOrg: String get() {
        var jobTitleAndOrg = ""

        if (jobTitle != "") {
            jobTitleAndOrg += jobTitle
        }
        if (jobTitle != "" && orgName != "") {
            jobTitleAndOrg += ", "
        }
        if (orgName != "") {
            jobTitleAndOrg += orgName
        }
        return jobTitleAndOrg
    }

    /**
     * Builds only from pronouns, with two leading spaces and one trailing space; empty pronouns
     * give "".
     */
    val nickNameAndProNoun: String get() {
        var nickNameAndProNoun = ""

        if (pronouns != "") {
            nickNameAndProNoun += "  ($pronouns) "
        }

        return nickNameAndProNoun
    }

    /**
     * An empty list returns true, and entries whose "value" is missing, not a String or "" all
     * count as empty.
     */
    private fun fieldsInArrayAreEmpty(fields: List<HashMap<String, Any?>>): Boolean {
        for (map in fields) {
            val value = map["value"] as? String
            if (value != null) {
                if (value != "") {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Reads only the first entry; when the "value" key is present its value must be a non-null
     * String, because the cast is not checked.
     */
    fun getFirstEmailValue(): String {
        if (emails.isNotEmpty()) {
            val firstEmail = emails[0]
            if (firstEmail.containsKey("value")) {
                return firstEmail["value"] as String
            }
        }
        return ""
    }

    fun getFirstPhoneNumberValue(): String {
        if (phoneNumbers.isNotEmpty()) {
            val firstPhoneNumber = phoneNumbers[0]
            if (firstPhoneNumber.containsKey("value")) {
                return firstPhoneNumber["value"] as String
            }
        }
        return ""
    }

    /**
     * Returns the first entry whose "type" equals the argument and that has a "value" key; entries
     * of that type without "value" are passed over so a later one can match.
     */
    fun getUrlFieldValue(type: String): String {
        for (urlField in urls) {
            if (urlField["type"] == type) {
                if (!urlField.containsKey("value")) {
                    continue
                }
                return urlField["value"] as String
            }
        }
        return ""
    }

    /**
     * Replaces the whole list, LinkedIn entry first, then the org URL; an empty argument adds no
     * entry, so two empty arguments leave urls empty.
     */
    fun setUrls(linkedinUrl: String, orgUrl: String) {
        val urlsList = mutableListOf<HashMap<String, Any?>>()

        if (linkedinUrl != "") {
            urlsList.add(makeArrayField(linkedinUrl, CardFieldType.Linkedin))
        }
        if (orgUrl != "") {
            urlsList.add(makeArrayField(orgUrl, CardFieldType.OrgUrl))
        }
        urls = urlsList
    }

    /**
     * Replaces all emails with one new entry, even when the value is empty; setPhoneNumbers does
     * the same for phone numbers.
     */
    fun setEmails(value: String) {
        emails = listOf(makeArrayField(value, CardFieldType.Email))
    }

    fun setPhoneNumbers(value: String) {
        phoneNumbers = listOf(makeArrayField(value, CardFieldType.PhoneNumber))
    }

    // Builds a new, non-preset array field with the field type's default label and sub type.
    private fun makeArrayField(value: String, type: CardFieldType): HashMap<String, Any?> {
        val fieldOption = CardFields().getFieldOption(type)
        return HashMap(CardArrayField(createId(), value, fieldOption.defaultLabel, fieldOption.subType, false)
            .convertCardArrayFieldToHashMap())
    }

    /**
     * Sets the same four values the field initializers captured, using the current time, timezone
     * and build version.
     */
    fun setMetadata() {
        lastUpdatedTimestamp = currentTimestampToDouble()
        lastUpdatedTimezone = currentTimezone()
        releaseVersionNumber = buildVersionName()
        os = "android"
    }

    /**
     * A null or empty target returns false before the !! is reached.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
    }

    private fun isValidUrl(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.WEB_URL.matcher(target!!).matches()
    }

    /**
     * A non-empty website that passes WEB_URL is returned as is. Otherwise a valid email gives the
     * text after its first '@', because substring(index) keeps the '@' and substring(1) drops it,
     * and "" comes back when that domain is in listOfEmailProviderDomains or the email is empty or
     * invalid.
     */
    fun getCompanyUrlForLogoFetch(companyWebsite: String, emailAddress: String): String {
        var website = companyWebsite

        if (website == "" || !isValidUrl(website)) {
            website = if (emailAddress != "" && isValidEmail(emailAddress)) {
                val index: Int = emailAddress.indexOf('@')
                var domain: String? = if (index == -1) null else emailAddress.substring(index)
                if (domain != null) {
                    domain = domain.substring(1) // Get domain without '@'
                    if (!listOfEmailProviderDomains.contains(domain)) {
                        domain
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        return website
    }

    /**
     * Strings with no CardFieldType are dropped and duplicates are kept; "address", "org" and
     * "promo" map to WorkAddress, OrgUrl and PromoUrl.
     */
    fun lockedCardArrayFieldTypes(): ArrayList<CardFieldType> {
        val fieldTypes: ArrayList<CardFieldType> = arrayListOf()

        for (lockedFieldType in lockedFieldTypes) {
            val fieldType = getCardArrayFieldType(lockedFieldType)
            if (fieldType != null) {
                fieldTypes.add(fieldType)
            }
        }
        return fieldTypes
    }

    /**
     * Appends to a copy and assigns it back only when the field's value is non-null and non-empty,
     * so an entry with an empty value leaves the card unchanged.
     */
    fun addArrayField(field: CardArrayField, arrayType: CardFieldArrayType) {
        val fields = getArrayFields(arrayType).toMutableList()
        fields.add(HashMap(field.convertCardArrayFieldToHashMap()))
        
        field.value?.let { fieldValue ->
            if (fieldValue.isNotEmpty()) {
                when (arrayType) {
                    CardFieldArrayType.Email -> emails = fields
                    CardFieldArrayType.PhoneNumber -> phoneNumbers = fields
                    CardFieldArrayType.Address -> addresses = fields
                    CardFieldArrayType.Url -> urls = fields
                    CardFieldArrayType.Date -> dates = fields
                }
            }
        }
    }

    private fun getCardArrayFieldType(str: String): CardFieldType? {
        return when (str) {
            "telegram" -> CardFieldType.Telegram
            "github" -> CardFieldType.Github
            "address" -> CardFieldType.WorkAddress
            "paypal" -> CardFieldType.Paypal
            "youtube" -> CardFieldType.Youtube
            "twitter" -> CardFieldType.Twitter
            "signal" -> CardFieldType.Signal
            "tiktok" -> CardFieldType.Tiktok
            "twitch" -> CardFieldType.Twitch
            "wechat" -> CardFieldType.Wechat
            "calendly" -> CardFieldType.Calendly
            "org" -> CardFieldType.OrgUrl
            "link" -> CardFieldType.Link
            "yelp" -> CardFieldType.Yelp
            "instagram" -> CardFieldType.Instagram
            "email" -> CardFieldType.Email
            "phone" -> CardFieldType.PhoneNumber
            "promo" -> CardFieldType.PromoUrl
            "skype" -> CardFieldType.Skype
            "venmo" -> CardFieldType.Venmo
            "snapchat" -> CardFieldType.Snapchat
            "facebook" -> CardFieldType.Facebook
            "cashapp" -> CardFieldType.Cashapp
            "linkedin" -> CardFieldType.Linkedin
            "discord" -> CardFieldType.Discord
            "whatsapp" -> CardFieldType.Whatsapp
            else -> null
        }
    }

    /**
     * "name" stands for FirstName; other strings give null and are ignored by the callers.
     */
    private fun getCardSingleFieldType(str: String): SingleFieldType? {
        return when (str) {
            "accreditations" -> SingleFieldType.Accreditations
            "banner" -> SingleFieldType.Banner
            "headline" -> SingleFieldType.Headline
            "profile" -> SingleFieldType.ProfilePicture
            "name" -> SingleFieldType.FirstName
            "org_name" -> SingleFieldType.OrgName
            "job_title" -> SingleFieldType.JobTitle
            else -> null
        }
    }

    private fun getCardSingleField(str: String): SingleFieldType? {
        return when (str) {
            "accreditations" -> SingleFieldType.Accreditations
            "banner" -> SingleFieldType.Banner
            "headline" -> SingleFieldType.Headline
            "profile" -> SingleFieldType.ProfilePicture
            "name" -> SingleFieldType.FirstName
            "org_name" -> SingleFieldType.OrgName
            "job_title" -> SingleFieldType.JobTitle
            else -> null
        }
    }

    /**
     * Adding needs both the card-wide rule and the type being absent from lockedFieldTypes.
     */
    private fun singleFieldCanBeAdded(type: SingleFieldType): Boolean {
        return fieldsCanBeAdded() && !lockedCardSingleFieldTypes().contains(type)
    }

    private fun lockedCardSingleFieldTypes(): ArrayList<SingleFieldType> {
        val fieldTypes: ArrayList<SingleFieldType> = arrayListOf()

        for (lockedFieldType in lockedFieldTypes) {
            val fieldType = getCardSingleFieldType(lockedFieldType)
            if (fieldType != null) {
                fieldTypes.add(fieldType)
            }
        }
        return fieldTypes
    }

    /**
     * Reads lockedFields, which also holds entry ids; only the listed single-field names yield a
     * type.
     */
    private fun lockedCardSingleFields(): ArrayList<SingleFieldType> {
        val fields: ArrayList<SingleFieldType> = arrayListOf()

        for (lockedField in lockedFields) {
            val field = getCardSingleField(lockedField)
            if (field != null) {
                fields.add(field)
            }
        }
        return fields
    }

    /**
     * Editing existing fields checks allFieldsLocked, while fieldsCanBeAdded checks
     * allFieldTypesLocked.
     */
    private fun fieldsCanBeEdited(): Boolean {
        return cardIsEditable && !allFieldsLocked
    }

    fun fieldsCanBeAdded(): Boolean {
        return cardIsEditable && !allFieldTypesLocked
    }

    fun colorCanBeEdited(): Boolean {
        return cardIsEditable && !colorLocked
    }
    /**
     * This and the next two depend only on cardIsEditable, with no lock flag.
     */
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
     * A null id gets the card-wide rule; an id listed in lockedFields is never editable.
     */
    fun arrayFieldCanBeEdited(id: String?): Boolean {
        if (id == null) {
            return fieldsCanBeEdited()
        }
        if (lockedFields.contains(id)) {
            return false
        }
        return fieldsCanBeEdited()
    }

    /**
     * Needs the card-wide rule, the field not locked by name, and either the type still addable or
     * a non-empty value. Example: Headline listed in lockedFieldTypes with value "" gives false,
     * but with value "Hi" gives true when the other checks pass.
     */
    fun singleFieldCanBeEdited(type: SingleFieldType, value: String?): Boolean {
        return fieldsCanBeEdited() && !lockedCardSingleFields().contains(type) && (singleFieldCanBeAdded(type) || (value ?: "").isNotEmpty())
    }

    /**
     * A present bitmap counts as a non-empty value and null as empty, so the text rules of
     * singleFieldCanBeEdited apply to images.
     */
    fun imageFieldCanBeEdited(type: SingleFieldType, image: Bitmap?): Boolean {
        val imageString = if (image != null) {
            "image"
        } else {
            null
        }
        return singleFieldCanBeEdited(type, imageString)
    }
}
