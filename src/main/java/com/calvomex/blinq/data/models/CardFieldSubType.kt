/*
 * Platform subtypes for card fields; DefaultType gets no type string, and CardArrayFieldWithType
 * resolves it and Basic to Link.
 */
package com.calvomex.blinq.data.models

enum class CardFieldSubType {
    DefaultType,
    Basic,
    Calendly,
    Cashapp,
    Discord,
    Facebook,
    Threads,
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
