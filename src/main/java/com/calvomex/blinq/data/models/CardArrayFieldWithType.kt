/*
 * A card field entry paired with its array type, used to find display data for it.
 * getCardFieldType resolves the entry to a CardFieldType: basic kinds use arrayType alone, and Url
 * entries use their subtype. getIcon and getPublishedLabel then look that type up in a new
 * CardFields().cardFieldOptions map. When no option is found, they fall back to the link icon or
 * the "website" label.
 */
package com.calvomex.blinq.data.models

import com.calvomex.blinq.R

class CardArrayFieldWithType(
        val id: String?,
        val value: String?,
        var userValue: String?,
        var title: String?,
        val label: String?,
        var countryCode: String?,
        var extension: String?,
        val type: CardFieldSubType?,
        val isPreset: Boolean? = false,
        val arrayType: CardFieldArrayType
) {
    fun getIcon(): Int {
        // A new CardFields is built on every call, and a type with no option yields
        // R.drawable.ic_link.
        val cardFieldObject = CardFields().cardFieldOptions[getCardFieldType()]
        return cardFieldObject?.image ?: R.drawable.ic_link
    }

    /**
     * A non-empty label wins; for example, label "" or null falls through to the option's
     * defaultLabel, then to "website".
     */
    fun getPublishedLabel(): String {
        if (label != null && label.isNotEmpty()) {
            return label
        } else {
            val cardFieldObject = CardFields().cardFieldOptions[getCardFieldType()]
            return cardFieldObject?.defaultLabel ?: "website"
        }
    }

    fun getCardFieldType(): CardFieldType {
        return when (arrayType) {
            CardFieldArrayType.Email -> CardFieldType.Email
            CardFieldArrayType.PhoneNumber -> CardFieldType.PhoneNumber
            // Every address entry maps to WorkAddress, whatever its subtype.
            CardFieldArrayType.Address -> CardFieldType.WorkAddress
            CardFieldArrayType.Date -> CardFieldType.Date
            // Url entries choose by subtype, with Org and Promo going to OrgUrl and PromoUrl; a
            // null subtype, Basic or DefaultType falls to Link.
            CardFieldArrayType.Url -> when (type) {
                CardFieldSubType.Calendly -> CardFieldType.Calendly
                CardFieldSubType.Cashapp -> CardFieldType.Cashapp
                CardFieldSubType.Discord -> CardFieldType.Discord
                CardFieldSubType.Facebook -> CardFieldType.Facebook
                CardFieldSubType.Threads -> CardFieldType.Threads
                CardFieldSubType.Github -> CardFieldType.Github
                CardFieldSubType.Instagram -> CardFieldType.Instagram
                CardFieldSubType.Link -> CardFieldType.Link
                CardFieldSubType.Linkedin -> CardFieldType.Linkedin
                CardFieldSubType.Org -> CardFieldType.OrgUrl
                CardFieldSubType.Paypal -> CardFieldType.Paypal
                CardFieldSubType.Promo -> CardFieldType.PromoUrl
                CardFieldSubType.Referral -> CardFieldType.Referral
                CardFieldSubType.Signal -> CardFieldType.Signal
                CardFieldSubType.Skype -> CardFieldType.Skype
                CardFieldSubType.Snapchat -> CardFieldType.Snapchat
                CardFieldSubType.Telegram -> CardFieldType.Telegram
                CardFieldSubType.Tiktok -> CardFieldType.Tiktok
                CardFieldSubType.Twitch -> CardFieldType.Twitch
                CardFieldSubType.Twitter -> CardFieldType.Twitter
                CardFieldSubType.Venmo -> CardFieldType.Venmo
                CardFieldSubType.Wechat -> CardFieldType.Wechat
                CardFieldSubType.Whatsapp -> CardFieldType.Whatsapp
                CardFieldSubType.Yelp -> CardFieldType.Yelp
                CardFieldSubType.Youtube -> CardFieldType.Youtube
                else -> CardFieldType.Link
            }
        }
    }
}
