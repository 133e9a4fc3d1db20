/*
 * Maps a lowercase card type key to its display name, e.g. "linkedin" gives "LinkedIn" and
 * "referral" gives a call-to-action sentence. Matching is exact and case-sensitive, so "LinkedIn",
 * null or any unlisted key gives "website".
 */
package com.calvomex.blinq.utilities

fun getUrlNameFromCardType(type: String?): String {
    return when (type) {
        "facebook" -> "Facebook"
        "instagram" -> "Instagram"
        "twitter" -> "Twitter"
        "youtube" -> "YouTube"
        "tiktok" -> "TikTok"
        "signal" -> "Signal"
        "venmo" -> "Venmo"
        "snapchat" -> "Snapchat"
        "linkedin" -> "LinkedIn"
        "skype" -> "Skype"
        "discord" -> "Discord"
        "paypal" -> "PayPal"
        "yelp" -> "Yelp"
        "twitch" -> "Twitch"
        "calendly" -> "Calendly"
        "github" -> "GitHub"
        "org" -> "Company Website"
        "whatsapp" -> "WhatsApp"
        "cashapp" -> "CashApp"
        "wechat" -> "WeChat"
        "telegram" -> "Telegram"
        "promo" -> "Promo"
        "referral" -> "Create your own business card"
        else -> "website"
    }
}
