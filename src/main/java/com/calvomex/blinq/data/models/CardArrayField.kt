/*
 * A serializable card field entry that can be flattened into a string-keyed map.
 * convertCardArrayFieldToHashMap writes each nullable property only when it is set, under
 * snake_case keys, and always writes id and is_preset. The type value comes from the private
 * subTypeToString mapping, which returns null for DefaultType or a null type, so neither case gets
 * a type key.
 */
package com.calvomex.blinq.data.models

import com.calvomex.blinq.utilities.createId
import java.io.Serializable

/**
 * Each instance gets a fresh id from createId() unless a caller passes one.
 */
class CardArrayField(
    var id: String = createId(),
    var value: String? = null,
    var userValue: String? = null,
    var title: String? = null,
    var label: String? = null,
    var countryCode: String? = null,
    var extension: String? = null,
    var type: CardFieldSubType? = null,
    var isPreset: Boolean? = false
) : Serializable {

    fun convertCardArrayFieldToHashMap(): HashMap<String, Any?>{
        val hashmap = hashMapOf<String,Any?>()
        hashmap["id"] = id ?: createId()
        if(value != null) hashmap["value"] = value!!
        if(label != null)hashmap["label"] = label!!
        // This local shadows the type property and holds the lowercase string, or null when no key
        // should be written.
        val type = this.subTypeToString()
        if(type != null)hashmap["type"] = type
        if(extension != null)hashmap["extension"] = extension!!
        // A null isPreset is stored as false, so readers of the map always find a Boolean under
        // is_preset.
        hashmap["is_preset"] = isPreset ?: false
        if(userValue != null)hashmap["user_value"] = userValue!!
        if(countryCode != null)hashmap["country_code"] = countryCode!!
        if(title != null)hashmap["title"] = title!!

        return hashmap
    }

    /**
     * Gives the lowercase enum name, so Linkedin gives "linkedin", Org gives "org" and Promo gives
     * "promo"; DefaultType and a missing type both give null.
     */
    private fun subTypeToString(): String?{
        val subtype = type ?: return null
        return when(subtype){
            CardFieldSubType.Calendly -> "calendly"
            CardFieldSubType.Basic -> "basic"
            CardFieldSubType.Cashapp -> "cashapp"
            CardFieldSubType.Discord -> "discord"
            CardFieldSubType.Facebook -> "facebook"
            CardFieldSubType.Threads -> "threads"
            CardFieldSubType.Github -> "github"
            CardFieldSubType.Instagram -> "instagram"
            CardFieldSubType.Link -> "link"
            CardFieldSubType.Linkedin -> "linkedin"
            CardFieldSubType.Org -> "org"
            CardFieldSubType.Paypal -> "paypal"
            CardFieldSubType.Promo -> "promo"
            CardFieldSubType.Referral -> "referral"
            CardFieldSubType.Signal -> "signal"
            CardFieldSubType.Skype -> "skype"
            CardFieldSubType.Snapchat -> "snapchat"
            CardFieldSubType.Telegram -> "telegram"
            CardFieldSubType.Tiktok -> "tiktok"
            CardFieldSubType.Twitch -> "twitch"
            CardFieldSubType.Twitter -> "twitter"
            CardFieldSubType.Venmo -> "venmo"
            CardFieldSubType.Wechat -> "wechat"
            CardFieldSubType.Whatsapp -> "whatsapp"
            CardFieldSubType.Yelp -> "yelp"
            CardFieldSubType.Youtube -> "youtube"
            // DefaultType has no string, so convertCardArrayFieldToHashMap omits the type key for
            // it.
            CardFieldSubType.DefaultType -> null
        }
    }
}
