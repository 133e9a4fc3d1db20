/*
 * Holds the catalogue of card field options, keyed by CardFieldType, and answers lookups into it.
 * Each CardFields instance builds its own insertion-ordered map when it is constructed, so the
 * Twitter entry reflects the feature flag's state at that moment and not at lookup time.
 * getFieldOption looks up by type and getCardField by case-insensitive option name. Both fall back
 * to the Link option when nothing matches, so the Link entry must stay in the map.
 * addableFieldTypes is a separate list, in a different order, naming which types a user may add.
 */
package com.calvomex.blinq.data.models

import android.text.InputType
import com.calvomex.blinq.R

/**
 * Every lookup returns the option object stored in this instance's map, not a new one. A caller
 * that changes an option's mutable lists therefore changes what later lookups on the same
 * CardFields return, while a new CardFields starts with fresh lists. The map has entries for all
 * thirty CardFieldType constants. addableFieldTypes names twenty-five of them and leaves out
 * PromoUrl, WorkAddress, Wechat, Date and Referral, which getFieldOption still resolves. The map
 * keeps insertion order, not enum order; for example, Twitter is seventh and Calendly comes after
 * Youtube. Any iteration over its values follows that order.
 */
class CardFields {
    /**
     * A map of all card fields and their options
     */
    val cardFieldOptions = linkedMapOf(
        CardFieldType.PhoneNumber to CardFieldOption("Phone", R.drawable.ic_phone_black_24dp, "Phone number", InputType.TYPE_CLASS_PHONE, null, "Mobile", true, null, ArrayList(), CardFieldArrayType.PhoneNumber, null, arrayListOf("Cell", "Mobile", "Work", "Home")),
        CardFieldType.Email to CardFieldOption("Email", R.drawable.ic_email_black_24dp, "Email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, null, "Email", true, null, ArrayList(), CardFieldArrayType.Email, null, arrayListOf("Work", "Personal")),
        CardFieldType.Link to CardFieldOption("Link", R.drawable.ic_link, "URL", InputType.TYPE_TEXT_VARIATION_URI, "https://", "website", true, null, ArrayList(), CardFieldArrayType.Url, CardFieldSubType.Link, ArrayList()),
        CardFieldType.OrgUrl to CardFieldOption("Company Website", R.drawable.ic_browser, "Company website", InputType.TYPE_TEXT_VARIATION_URI, "https://", "Company website", true, null, ArrayList(), CardFieldArrayType.Url, CardFieldSubType.Org, arrayListOf("Visit our website")),
        CardFieldType.Linkedin to CardFieldOption("LinkedIn", R.drawable.ic_linkedin_in, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://www.linkedin.com/in/", "linkedin", true, null, arrayListOf("linkedin.com"), CardFieldArrayType.Url, CardFieldSubType.Linkedin, arrayListOf("Connect with me on LinkedIn")),
        CardFieldType.Instagram to CardFieldOption("Instagram", R.drawable.ic_instagram, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://instagram.com/", "instagram", true, "@", arrayListOf("instagram.com"), CardFieldArrayType.Url, CardFieldSubType.Instagram, arrayListOf("Follow me on Instagram")),
        CardFieldType.Twitter to featureToggleX(),
        CardFieldType.Facebook to CardFieldOption("Facebook", R.drawable.ic_facebook, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://facebook.com/", "facebook", true, null, arrayListOf("facebook.com"), CardFieldArrayType.Url, CardFieldSubType.Facebook, arrayListOf("Friend me on Facebook")),
        CardFieldType.Threads to CardFieldOption("Threads", R.drawable.ic_threads, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://www.threads.net/", "threads", true, "@", arrayListOf("threads.net"), CardFieldArrayType.Url, CardFieldSubType.Threads, arrayListOf("Follow me on Threads")),
        CardFieldType.Youtube to CardFieldOption("YouTube", R.drawable.ic_youtube, "Channel/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://youtube.com/", "youtube", true, null, arrayListOf("youtube.com", "youtu.be"), CardFieldArrayType.Url, CardFieldSubType.Youtube, arrayListOf("Subscribe to my channel on Youtube")),
        CardFieldType.Calendly to CardFieldOption("Calendly", R.drawable.ic_calendly, "URL", InputType.TYPE_TEXT_VARIATION_URI, "https://calendly.com/", "calendly", true, null, arrayListOf("calendly.com"), CardFieldArrayType.Url, CardFieldSubType.Calendly, arrayListOf("Book a session with me")),
        CardFieldType.Snapchat to CardFieldOption("Snapchat", R.drawable.ic_snapchat, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://snapchat.com/add/", "snapchat", true, null, arrayListOf("snapchat.com"), CardFieldArrayType.Url, CardFieldSubType.Snapchat, arrayListOf("Add me on Snapchat", "Send me a snap")),
        CardFieldType.Tiktok to CardFieldOption("Tiktok", R.drawable.ic_tiktok, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://tiktok.com/", "tiktok", true, "@", arrayListOf("tiktok.com"), CardFieldArrayType.Url, CardFieldSubType.Tiktok, arrayListOf("Follow me on TikTok")),
        CardFieldType.Github to CardFieldOption("Github", R.drawable.ic_github, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://github.com/", "github", true, null, arrayListOf("github.com"), CardFieldArrayType.Url, CardFieldSubType.Github, arrayListOf("View our work on GitHub", "View our GitHub Repo")),
        CardFieldType.Yelp to CardFieldOption("Yelp", R.drawable.ic_yelp, "URL", InputType.TYPE_TEXT_VARIATION_URI, "https://yelp.com/biz/", "yelp", true, null, arrayListOf("yelp.com"), CardFieldArrayType.Url, CardFieldSubType.Yelp, arrayListOf("View our business on Yelp")),
        CardFieldType.Venmo to CardFieldOption("Venmo", R.drawable.ic_venmo, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://venmo.com/", "venmo", true, null, arrayListOf("venmo.com"), CardFieldArrayType.Url, CardFieldSubType.Venmo, arrayListOf("Pay via Venmo")),
        CardFieldType.Paypal to CardFieldOption("Paypal", R.drawable.ic_paypal, "URL", InputType.TYPE_TEXT_VARIATION_URI, "https://paypal.me/", "paypal", true, null, arrayListOf("paypal.me", "paypal.com"), CardFieldArrayType.Url, CardFieldSubType.Paypal, arrayListOf("Pay via Paypal")),
        CardFieldType.PromoUrl to CardFieldOption("Marketing Link", R.drawable.ic_local_offer_black_24dp, "Marketing link", InputType.TYPE_TEXT_VARIATION_URI, "https://", "marketing link", true, null, arrayListOf(), CardFieldArrayType.Url, CardFieldSubType.Promo, arrayListOf(), false),
        CardFieldType.WorkAddress to CardFieldOption("Company Address", R.drawable.ic_place_black_24dp, "Company address", InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, null, "company address", true, null, arrayListOf(), CardFieldArrayType.Address, CardFieldSubType.Org, arrayListOf(), false),
        CardFieldType.Address to CardFieldOption("Address", R.drawable.ic_place_black_24dp, "Company address", InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, null, "address", true, null, arrayListOf(), CardFieldArrayType.Address, CardFieldSubType.Basic, arrayListOf("Work", "Office", "Home", "Mailing Address")),
        CardFieldType.Cashapp to CardFieldOption("CashApp", R.drawable.ic_cashapp, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://cash.app/", "cashapp", true, "$", arrayListOf("cash.app"), CardFieldArrayType.Url, CardFieldSubType.Cashapp, arrayListOf("Pay via CashApp")),
        CardFieldType.Discord to CardFieldOption("Discord", R.drawable.ic_discord, "URL", InputType.TYPE_TEXT_VARIATION_URI, "https://discord.gg/", "discord", true, null, arrayListOf("discord.gg", "discord.com"), CardFieldArrayType.Url, CardFieldSubType.Discord, arrayListOf("Join our Discord server")),
        CardFieldType.Signal to CardFieldOption("Signal", R.drawable.ic_signal, "Phone number", InputType.TYPE_CLASS_PHONE, "https://signal.org/", "signal", true, null, arrayListOf("signal.me"), CardFieldArrayType.Url, CardFieldSubType.Signal, arrayListOf("Connect with me on Signal")),
        CardFieldType.Skype to CardFieldOption("Skype", R.drawable.ic_skype, "Username", InputType.TYPE_TEXT_VARIATION_URI, "https://skype:", "skype", true, null, arrayListOf(), CardFieldArrayType.Url, CardFieldSubType.Skype, arrayListOf("Skype with me", "Call me on Skype")),
        CardFieldType.Telegram to CardFieldOption("Telegram", R.drawable.ic_telegram, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://telegram.me/", "telegram", true, null, arrayListOf("telegram.me", "t.me"), CardFieldArrayType.Url, CardFieldSubType.Telegram, arrayListOf("Connect with me on Telegram")),
        CardFieldType.Twitch to CardFieldOption("Twitch", R.drawable.ic_twitch, "Username/URL", InputType.TYPE_TEXT_VARIATION_URI, "https://twitch.tv/", "twitch", true, null, arrayListOf("twitch.tv"), CardFieldArrayType.Url, CardFieldSubType.Twitch, arrayListOf("Follow me on Twitch")),
        CardFieldType.Wechat to CardFieldOption("WeChat", R.drawable.ic_wechat, "Enter your WeChat link", InputType.TYPE_TEXT_VARIATION_URI, "https://web.wechat.com/", "wechat", true, null, arrayListOf(), CardFieldArrayType.Url, CardFieldSubType.Wechat, arrayListOf("Message me on WeChat"), false),
        CardFieldType.Whatsapp to CardFieldOption("WhatsApp", R.drawable.ic_whatsapp, "WhatsApp Phone Number", InputType.TYPE_CLASS_PHONE, "https://api.whatsapp.com/send?phone=", "whatsapp", true, null, arrayListOf("wa.me", "whatsapp.com"), CardFieldArrayType.Url, CardFieldSubType.Whatsapp, arrayListOf("Connect with me on WhatsApp", "Add me on WhatsApp")),
        CardFieldType.Date to CardFieldOption("Date", R.drawable.ic_event_black_24dp, "Enter a date", InputType.TYPE_CLASS_DATETIME, "", "date", true, null, arrayListOf(), CardFieldArrayType.Date, null, null),
        CardFieldType.Referral to CardFieldOption("Referral Link", R.drawable.ic_blinq_icon, "Referral link", InputType.TYPE_TEXT_VARIATION_URI, "https://referral.example/", "tap here to make your Contaq Business card", true, null, arrayListOf(), CardFieldArrayType.Url, CardFieldSubType.Referral, null)
    )

    /**
     * The fields that can be added by the user.
     */
    val addableFieldTypes = arrayListOf(
        CardFieldType.PhoneNumber,
        CardFieldType.Email,
        CardFieldType.Link,
        CardFieldType.Address,
        CardFieldType.OrgUrl,
        CardFieldType.Linkedin,
        CardFieldType.Instagram,
        CardFieldType.Calendly,
        CardFieldType.Twitter,
        CardFieldType.Facebook,
        CardFieldType.Threads,
        CardFieldType.Snapchat,
        CardFieldType.Tiktok,
        CardFieldType.Youtube,
        CardFieldType.Github,
        CardFieldType.Yelp,
        CardFieldType.Venmo,
        CardFieldType.Paypal,
        CardFieldType.Cashapp,
        CardFieldType.Discord,
        CardFieldType.Signal,
        CardFieldType.Skype,
        CardFieldType.Telegram,
        CardFieldType.Twitch,
        CardFieldType.Whatsapp
    )

    /**
     * Returns the option registered for fieldType, or the Link option when the map has no entry
     * for that type. Every enum constant has an entry at present, so the fallback is reached only
     * if an entry is removed or a new constant is added without one. For example,
     * getFieldOption(CardFieldType.Github) returns the Github entry, while a type missing from the
     * map would quietly get the Link option instead of raising an error.
     */
    fun getFieldOption(fieldType: CardFieldType): CardFieldOption {
        // The key is checked first, and the map's value type is non-null, so the assertion on the
        // next line cannot fail for a key that is present.
        return if (cardFieldOptions.containsKey(fieldType)) {
            cardFieldOptions[fieldType]!!
        } else {
            // This throws NullPointerException if the Link entry is ever removed from
            // cardFieldOptions; getCardField relies on the same entry for its fallback.
            cardFieldOptions[CardFieldType.Link]!!
        }
    }

    /**
     * Finds an option by its name, ignoring letter case, by scanning values in map insertion
     * order. If two options ever shared a name, the one inserted earlier would win. A name that
     * matches nothing yields the Link option rather than null, so callers cannot tell a miss from
     * a real Link match by the result alone.
     */
    fun getCardField(name: String): CardFieldOption {
        return cardFieldOptions.values.firstOrNull {
            // With ignoreCase set to true, "Phone" and "phone" compare equal. No trimming is done,
            // so leading or trailing spaces in the argument prevent a match and lead to the Link
            // fallback.
            it.name.equals(name, true)
        } ?: cardFieldOptions[CardFieldType.Link]!!
    }
}
