/*
 * Builds, on each construction, a catalogue that maps every CardFieldType to its CardFieldOption,
 * together with an ordered list of the types a user may add. The init block fills the map, and
 * both getters then read it, falling back to the Link entry. CardArrayFieldWithType builds a new
 * instance for each icon or label lookup, so the table is rebuilt every time and no state is
 * shared between instances.
 */
package com.calvomex.blinq.models

import android.text.InputType
import com.calvomex.blinq.R

/**
 * Takes no parameters, so every instance starts with identical contents. The map and the options'
 * var fields are mutable, so a change made through one instance stays local to it.
 */
class CardFields () {
    /**
     * Iteration follows the insertion order of the init block, not the enum. Here Twitter,
     * Facebook and Youtube come before Calendly, so looping over this map and looping over
     * addableFieldTypes give different orders.
     */
    val cardFieldOptions: LinkedHashMap<CardFieldType, CardFieldOption> = linkedMapOf() // used linked map to keep the order

    /**
     * Position in this list is the index used by getValueAt: 0 gives PhoneNumber, 17 gives
     * WorkAddress, and there are 26 entries in total. Date and Referral are left out, so they
     * cannot be reached by position. Reordering this list changes which option each position
     * returns.
     */
    val addableFieldTypes = arrayListOf(

        CardFieldType.PhoneNumber,
        CardFieldType.Email,
        CardFieldType.Link,
        CardFieldType.OrgUrl,
        CardFieldType.Linkedin,
        CardFieldType.Instagram,
        CardFieldType.Calendly,
        CardFieldType.Twitter,
        CardFieldType.Facebook,
        CardFieldType.Snapchat,
        CardFieldType.Tiktok,
        CardFieldType.Youtube,
        CardFieldType.Github,
        CardFieldType.Yelp,
        CardFieldType.Venmo,
        CardFieldType.Paypal,
        CardFieldType.PromoUrl,
        CardFieldType.WorkAddress,
        CardFieldType.Cashapp,
        CardFieldType.Discord,
        CardFieldType.Signal,
        CardFieldType.Skype,
        CardFieldType.Telegram,
        CardFieldType.Twitch,
        CardFieldType.Wechat,
        CardFieldType.Whatsapp
    )
    /**
     * Runs after both property initializers, so the map already exists. It puts 28 entries, one
     * per CardFieldType value, each key set once. The Link entry must stay, because both getters
     * dereference it with !!.
     */
    init {

        // The phone keyboard class is used for input. A null defaultValue means no prefill, and
        // phone entries carry no subtype.
        cardFieldOptions[CardFieldType.PhoneNumber] = CardFieldOption(
            name = "Phone Number",
            image = R.drawable.ic_phone_black_24dp,
            placeholder = "Enter your phone number",
            keyboardType = InputType.TYPE_CLASS_PHONE,
            defaultValue = null,
            defaultLabel = "mobile",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.PhoneNumber,
            subType = null
        )
        // Uses the email-address text variation as its input type, with no prefill and no subtype,
        // like the phone entry.
        cardFieldOptions[CardFieldType.Email] = CardFieldOption(
            name = "Email",
            image = R.drawable.ic_email_black_24dp,
            placeholder = "Enter your email",
            keyboardType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            defaultValue = null,
            defaultLabel = "email",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Email,
            subType = null
        )
        cardFieldOptions[CardFieldType.Link] = CardFieldOption(
            name = "Link",
            image = R.drawable.ic_link,
            placeholder = "Add a link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "https://",
            defaultLabel = "website",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Link
        )
        // Url plus subtype Org resolves back to OrgUrl. There is no prefill, so the user types the
        // whole address.
        cardFieldOptions[CardFieldType.OrgUrl] = CardFieldOption(
            name = "Company Website",
            image = R.drawable.ic_browser,
            placeholder = "Enter your company website",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = null,
            defaultLabel = "company website",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Org
        )
        // The prefill is a host and path without a scheme, ending in "in/", so the user only
        // appends a profile handle.
        cardFieldOptions[CardFieldType.Linkedin] = CardFieldOption(
            name = "LinkedIn",
            image = R.drawable.ic_linkedin_in,
            placeholder = "Enter your LinkedIn link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "linkedin.com/in/",
            defaultLabel = "linkedin",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Linkedin
        )
        // Url plus subtype Instagram maps back to Instagram in getCardFieldType, so an entry saved
        // from this option resolves to this same option. The social entries below follow the same
        // round trip.
        cardFieldOptions[CardFieldType.Instagram] = CardFieldOption(
            name = "Instagram",
            image = R.drawable.ic_instagram,
            placeholder = "Enter your Instagram link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "instagram.com/",
            defaultLabel = "instagram",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Instagram
        )
        // Inserted before Calendly even though the enum places Calendly right after Instagram,
        // which is one reason map order differs from enum order.
        cardFieldOptions[CardFieldType.Twitter] = CardFieldOption(
            name = "Twitter",
            image = R.drawable.ic_twitter,
            placeholder = "Enter your Twitter link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "twitter.com/",
            defaultLabel = "twitter",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Twitter
        )
        cardFieldOptions[CardFieldType.Facebook] = CardFieldOption(
            name = "Facebook",
            image = R.drawable.ic_facebook,
            placeholder = "Enter your Facebook link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "facebook.com/",
            defaultLabel = "facebook",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Facebook
        )
        // Prefill "youtube.com/" leaves the channel or video path for the user to type.
        cardFieldOptions[CardFieldType.Youtube] = CardFieldOption(
            name = "YouTube",
            image = R.drawable.ic_youtube,
            placeholder = "Enter your YouTube link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "youtube.com/",
            defaultLabel = "youtube",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Youtube
        )
        cardFieldOptions[CardFieldType.Calendly] = CardFieldOption(
            name = "Calendly",
            image = R.drawable.ic_calendly,
            placeholder = "Enter your Calendly link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "calendly.com/",
            defaultLabel = "calendly",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Calendly
        )
        // The prefill ends in "add/", one path segment deeper than most social prefixes.
        cardFieldOptions[CardFieldType.Snapchat] = CardFieldOption(
            name = "Snapchat",
            image = R.drawable.ic_snapchat,
            placeholder = "Enter your Snapchat link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "snapchat.com/add/",
            defaultLabel = "snapchat",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Snapchat
        )
        cardFieldOptions[CardFieldType.Tiktok] = CardFieldOption(
            name = "Tiktok",
            image = R.drawable.ic_tiktok,
            placeholder = "Enter your Tiktok link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "tiktok.com/",
            defaultLabel = "tiktok",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Tiktok
        )
        cardFieldOptions[CardFieldType.Github] = CardFieldOption(
            name = "Github",
            image = R.drawable.ic_github,
            placeholder = "Enter your Github link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "github.com/",
            defaultLabel = "github",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Github
        )
        // The prefill ends in "biz/", so the user enters only the business slug.
        cardFieldOptions[CardFieldType.Yelp] = CardFieldOption(
            name = "Yelp",
            image = R.drawable.ic_yelp,
            placeholder = "Enter your Yelp link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "yelp.com/biz/",
            defaultLabel = "yelp",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Yelp
        )
        cardFieldOptions[CardFieldType.Venmo] = CardFieldOption(
            name = "Venmo",
            image = R.drawable.ic_venmo,
            placeholder = "Enter your Venmo link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "venmo.com/",
            defaultLabel = "venmo",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Venmo
        )
        // Prefill uses the "paypal.me/" host rather than the main site.
        cardFieldOptions[CardFieldType.Paypal] = CardFieldOption(
            name = "Paypal",
            image = R.drawable.ic_paypal,
            placeholder = "Enter your Paypal link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "paypal.me/",
            defaultLabel = "paypal",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Paypal
        )
        // Url plus subtype Promo resolves to PromoUrl. Like OrgUrl it starts with no prefill.
        cardFieldOptions[CardFieldType.PromoUrl] = CardFieldOption(
            name = "Marketing Link",
            image = R.drawable.ic_local_offer_black_24dp,
            placeholder = "Enter your marketing link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = null,
            defaultLabel = "marketing link",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Promo
        )
        // Stored as arrayType Address with subtype Org. getCardFieldType maps Address to
        // WorkAddress without reading the subtype, so this Org tag does not turn it into OrgUrl.
        // The postal-address text variation sets the keyboard.
        cardFieldOptions[CardFieldType.WorkAddress] = CardFieldOption(
            name = "Company Address",
            image = R.drawable.ic_place_black_24dp,
            placeholder = "Enter your company address",
            keyboardType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
            defaultValue = null,
            defaultLabel = "company address",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Address,
            subType = CardFieldSubType.Org
        )
        // Prefill "cash.app/" leaves only the user's tag to append.
        cardFieldOptions[CardFieldType.Cashapp] = CardFieldOption(
            name = "CashApp",
            image = R.drawable.ic_cashapp,
            placeholder = "Enter your CashApp link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "cash.app/",
            defaultLabel = "cashapp",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Cashapp
        )
        // Prefill "discord.gg/" takes an invite code after the slash.
        cardFieldOptions[CardFieldType.Discord] = CardFieldOption(
            name = "Discord",
            image = R.drawable.ic_discord,
            placeholder = "Enter your Discord link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "discord.gg/",
            defaultLabel = "discord",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Discord
        )
        cardFieldOptions[CardFieldType.Signal] = CardFieldOption(
            name = "Signal",
            image = R.drawable.ic_signal,
            placeholder = "Enter your Signal link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "signal.org/",
            defaultLabel = "signal",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Signal
        )
        // Skype, Telegram and WeChat prefill a "web." host, unlike the bare hosts used above.
        cardFieldOptions[CardFieldType.Skype] = CardFieldOption(
            name = "Skype",
            image = R.drawable.ic_skype,
            placeholder = "Enter your Skype link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "web.skype.com/",
            defaultLabel = "skype",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Skype
        )
        cardFieldOptions[CardFieldType.Telegram] = CardFieldOption(
            name = "Telegram",
            image = R.drawable.ic_telegram,
            placeholder = "Enter your Telegram link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "web.telegram.org/",
            defaultLabel = "telegram",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Telegram
        )
        // Prefill "twitch.tv/" takes the channel name.
        cardFieldOptions[CardFieldType.Twitch] = CardFieldOption(
            name = "Twitch",
            image = R.drawable.ic_twitch,
            placeholder = "Enter your Twitch link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "twitch.tv/",
            defaultLabel = "twitch",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Twitch
        )
        cardFieldOptions[CardFieldType.Wechat] = CardFieldOption(
            name = "WeChat",
            image = R.drawable.ic_wechat,
            placeholder = "Enter your WeChat link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "web.wechat.com/",
            defaultLabel = "wechat",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Wechat
        )
        // Prefill "wa.me/" takes the number or path after the slash.
        cardFieldOptions[CardFieldType.Whatsapp] = CardFieldOption(
            name = "WhatsApp",
            image = R.drawable.ic_whatsapp,
            placeholder = "Enter your WhatsApp link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "wa.me/",
            defaultLabel = "whatsapp",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Whatsapp
        )
        // The prefill is an empty string rather than the null used for phone, email and address.
        // The datetime input class sets the keyboard, and there is no subtype. Date is not in
        // addableFieldTypes.
        cardFieldOptions[CardFieldType.Date] = CardFieldOption(
            name = "Date",
            image = R.drawable.ic_event_black_24dp,
            placeholder = "Enter a date",
            keyboardType = InputType.TYPE_CLASS_DATETIME,
            defaultValue = "",
            defaultLabel = "date",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Date,
            subType = null
        )
        // The only Url option whose prefill is a full URL with a scheme; its default label is a
        // sentence. Referral is missing from addableFieldTypes, so it is reached only through
        // getFieldOption or the map.
        cardFieldOptions[CardFieldType.Referral] = CardFieldOption(
            name = "Referral Link",
            image = R.drawable.ic_blinq_icon,
            placeholder = "Enter your Referral link",
            keyboardType = InputType.TYPE_TEXT_VARIATION_URI,
            defaultValue = "https://referral.example/invite",
            defaultLabel = "tap here to make your Acme Business card",
            labelIsEditable = true,
            arrayType = CardFieldArrayType.Url,
            subType = CardFieldSubType.Referral
        )
    }

    /**
     * Looks the type up directly. A missing key would return the Link option, and the !! throws
     * only if Link itself were missing. With the current table, every type finds its own entry.
     */
    fun getFieldOption(fieldType: CardFieldType): CardFieldOption {
        return cardFieldOptions[fieldType] ?: cardFieldOptions[CardFieldType.Link]!!
    }

    /**
     * Indexes addableFieldTypes first, so a pos outside 0..25 throws IndexOutOfBoundsException
     * before any map lookup. For example, getValueAt(2) returns the Link option and getValueAt(26)
     * throws.
     */
    fun getValueAt(pos: Int): CardFieldOption {
        return cardFieldOptions[addableFieldTypes[pos]] ?: cardFieldOptions[CardFieldType.Link]!!
    }
}
