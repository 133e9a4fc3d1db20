/*
 * Every field kind the UI resolves to, each keyed in the CardFields option map. The first
 * twenty-six follow the same order as addableFieldTypes.
 */
package com.calvomex.blinq.models

enum class CardFieldType () {
    PhoneNumber,
    Email,
    Link,
    OrgUrl,
    Linkedin,
    Instagram,
    Calendly,
    Twitter,
    Facebook,
    Snapchat,
    Tiktok,
    Youtube,
    Github,
    Yelp,
    Venmo,
    Paypal,
    PromoUrl,
    WorkAddress,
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
