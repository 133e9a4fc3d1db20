/*
 * Holds one stored card entry (id, value, label, subtype, preset flag and array kind) and resolves
 * it to a CardFieldType. That type then keys into a newly built CardFields catalogue to pick an
 * icon and a fallback label. getCardFieldType is the hub: getIcon, getPublishedLabel and the
 * cardFieldType property all go through it.
 */
package com.calvomex.blinq.models

import com.calvomex.blinq.R

class CardArrayFieldWithType(
        val id: String?,
        val value: String?,
        val label: String?,
        val type: CardFieldSubType?,
        val isPreset: Boolean? = false,
        val arrayType: CardFieldArrayType
) {
    /** The property form the callers use, over the function of the same name below. */
    @get:JvmName("cardFieldTypeOf") val cardFieldType: CardFieldType get() = getCardFieldType()

    /**
     * A new CardFields is built on every call, so its init refills the whole option map each time.
     * The catalogue has an entry for every CardFieldType, so the ic_link fallback is not reached
     * with the current table.
     */
    fun getIcon(): Int {
        return CardFields().cardFieldOptions[this.getCardFieldType()]?.image ?: R.drawable.ic_link
    }

    /**
     * A non-empty label wins. A null or "" label falls back to the resolved type's defaultLabel:
     * for example, arrayType Url with type Github and label "" gives "github".
     */
    fun getPublishedLabel(): String {
        return if (!this.label.isNullOrEmpty()) this.label else CardFields().cardFieldOptions[this.getCardFieldType()]?.defaultLabel ?: "website"
    }

    /**
     * The Address kind always becomes WorkAddress, without reading the subtype. Only Url entries
     * consult the subtype.
     */
    fun getCardFieldType(): CardFieldType {
        return when (arrayType) {
            CardFieldArrayType.Email -> CardFieldType.Email
            CardFieldArrayType.PhoneNumber -> CardFieldType.PhoneNumber
            CardFieldArrayType.Address -> CardFieldType.WorkAddress
            CardFieldArrayType.Date -> CardFieldType.Date
            CardFieldArrayType.Url -> {
                // type is nullable. Both null and DefaultType fall to the else branch and become
                // Link. For example, Url with a null type resolves to Link, which gives the
                // ic_link icon and the label "website".
                when (type) {
                    CardFieldSubType.Linkedin -> CardFieldType.Linkedin
                    CardFieldSubType.Instagram -> CardFieldType.Instagram
                    CardFieldSubType.Facebook -> CardFieldType.Facebook
                    CardFieldSubType.Snapchat -> CardFieldType.Snapchat
                    CardFieldSubType.Tiktok -> CardFieldType.Tiktok
                    CardFieldSubType.Youtube -> CardFieldType.Youtube
                    CardFieldSubType.Github -> CardFieldType.Github
                    CardFieldSubType.Yelp -> CardFieldType.Yelp
                    CardFieldSubType.Venmo -> CardFieldType.Venmo
                    CardFieldSubType.Paypal -> CardFieldType.Paypal
                    CardFieldSubType.Calendly -> CardFieldType.Calendly
                    CardFieldSubType.Twitter -> CardFieldType.Twitter
                    CardFieldSubType.Link -> CardFieldType.Link
                    CardFieldSubType.Org -> CardFieldType.OrgUrl
                    CardFieldSubType.Promo -> CardFieldType.PromoUrl
                    CardFieldSubType.Cashapp -> CardFieldType.Cashapp
                    CardFieldSubType.Discord -> CardFieldType.Discord
                    CardFieldSubType.Signal -> CardFieldType.Signal
                    CardFieldSubType.Skype -> CardFieldType.Skype
                    CardFieldSubType.Telegram -> CardFieldType.Telegram
                    CardFieldSubType.Twitch -> CardFieldType.Twitch
                    CardFieldSubType.Wechat -> CardFieldType.Wechat
                    CardFieldSubType.Whatsapp -> CardFieldType.Whatsapp
                    CardFieldSubType.Referral -> CardFieldType.Referral
                    else -> CardFieldType.Link
                }
            }
        }
    }
}
