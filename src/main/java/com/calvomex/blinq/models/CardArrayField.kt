/*
 * Holds one entry of a card field list and turns it into a string-keyed HashMap. All properties
 * are mutable and nullable. The conversion fills in defaults for id and is_preset, and leaves out
 * a null value, a null label and any type without a key.
 */
package com.calvomex.blinq.models

import com.calvomex.blinq.utilities.createId
import java.util.HashMap

class CardArrayField(var id: String? = createId(), var value: String? = null, var label: String? = null, var type: CardFieldSubType? = null, var isPreset: Boolean? = false) {
    /**
     * Maps each listed subtype to its lowercase key; any subtype not listed here, or a null type,
     * gives null.
     */
    private fun subTypeToString(): String? {
        return when (type) {
            CardFieldSubType.Twitter -> "twitter"
            CardFieldSubType.Instagram -> "instagram"
            CardFieldSubType.Skype -> "skype"
            CardFieldSubType.Facebook -> "facebook"
            CardFieldSubType.Telegram -> "telegram"
            CardFieldSubType.Whatsapp -> "whatsapp"
            CardFieldSubType.Signal -> "signal"
            CardFieldSubType.Snapchat -> "snapchat"
            CardFieldSubType.Link -> "link"
            CardFieldSubType.Linkedin -> "linkedin"
            CardFieldSubType.Tiktok -> "tiktok"
            CardFieldSubType.Youtube -> "youtube"
            CardFieldSubType.Twitch -> "twitch"
            CardFieldSubType.Github -> "github"
            CardFieldSubType.Wechat -> "wechat"
            CardFieldSubType.Discord -> "discord"
            CardFieldSubType.Venmo -> "venmo"
            CardFieldSubType.Cashapp -> "cashapp"
            CardFieldSubType.Paypal -> "paypal"
            CardFieldSubType.Calendly -> "calendly"
            CardFieldSubType.Yelp -> "yelp"
            CardFieldSubType.Referral -> "referral"
            CardFieldSubType.Promo -> "promo"
            CardFieldSubType.Org -> "org"
            else -> null
        }
    }

    fun convertCardArrayFieldToHashMap() : HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()

        // The map always carries an id: a null id is replaced by a new createId() value, which is
        // not written back to the field.
        hashMap["id"] = id ?: createId()

        value?.let { hashMap["value"] = it }
        label?.let { hashMap["label"] = it }
        // Missing parts are marked by absent keys rather than null entries, since the map's value
        // type Any is non-null.
        subTypeToString()?.let { hashMap["type"] = it }
        hashMap["is_preset"] = isPreset ?: false

        return hashMap
    }
}
