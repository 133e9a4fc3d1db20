/*
 * Refines a Url entry into a specific link kind. DefaultType has no own mapping and resolves to
 * Link, and Org also tags the company address option.
 */
package com.calvomex.blinq.models

enum class CardFieldSubType () {
    DefaultType,
    Calendly,
    Cashapp,
    Discord,
    Facebook,
    Github,
    Instagram,
    Link,
    Linkedin,
    Org,
    Paypal,
    Promo,
    Referral,
    Signal,
    Skype,
    Snapchat,
    Telegram,
    Tiktok,
    Twitch,
    Twitter,
    Venmo,
    Wechat,
    Whatsapp,
    Yelp,
    Youtube
}
