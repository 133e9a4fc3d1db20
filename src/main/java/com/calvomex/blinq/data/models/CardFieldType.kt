/*
 * Enumerates the kinds of field a card can hold; CardFields uses each constant as a key into its
 * option map.
 */
package com.calvomex.blinq.data.models

enum class CardFieldType {
    PhoneNumber,
    Email,
    Link,
    OrgUrl,
    Linkedin,
    Instagram,
    Calendly,
    Twitter,
    Facebook,
    Threads,
    Snapchat,
    Tiktok,
    Youtube,
    Github,
    Yelp,
    Venmo,
    Paypal,
    PromoUrl,
    WorkAddress,
    Address,
    Cashapp,
    Discord,
    Signal,
    Skype,
    Telegram,
    Twitch,
    Wechat,
    Whatsapp,
    Date,
    Referral
}
