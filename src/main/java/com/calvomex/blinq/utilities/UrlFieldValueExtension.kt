/*
 * Sorts what a user typed into a card link field into a UserInputState, using the card field
 * option's subType. From that state it validates the input, builds the full URI to store, or
 * derives a short display suggestion. Each public method starts with getURLFieldValueState, which
 * has its own rules for Org/Link/Promo, Skype and Whatsapp and otherwise tests the input against
 * the option's validDomains. All matching goes through two regex helpers that ignore case and
 * require the whole input to match. The only state the class holds is the CardFieldOption it was
 * built with.
 */
package com.calvomex.blinq.utilities

import com.calvomex.blinq.data.models.CardFieldOption
import com.calvomex.blinq.data.models.CardFieldSubType
import java.util.regex.Pattern

class UrlFieldValueExtension(private val cardFieldOption: CardFieldOption) {

    enum class UserInputState {
        Complete, // complete uri
        Partial, // partial uri, such as domain name only
        Shorthand, // shorthand known by the subType, such as a user name
        CompleteUnknownURL, // complete uri although with unknown host name
        PartialUnknownURL, // partial uri, such as domain name only, although with unknown host name
        Invalid,
        Incomplete
    }

    /**
     * The state comes from cardFieldOption.subType, but the Shorthand check uses the argument.
     * Shorthand is rejected for Org, Link and Promo and accepted for every other subType, and
     * Incomplete gives false.
     */
    fun isURLFieldValueValid(cardFieldSubType: CardFieldSubType?, userInput: String): Boolean {
        val inputState = getURLFieldValueState(userInput)
        return when (inputState) {
            UserInputState.Complete -> true
            UserInputState.Partial -> true
            UserInputState.Shorthand -> when (cardFieldSubType) {
                CardFieldSubType.Org, CardFieldSubType.Link, CardFieldSubType.Promo -> false
                else -> true
            }

            UserInputState.CompleteUnknownURL -> true
            UserInputState.PartialUnknownURL -> true
            else -> false
        }
    }

    private fun getURLFieldValueState(userInput: String): UserInputState {
        // Blank or whitespace-only input is Incomplete before any subType rule runs.
        if (userInput.isBlank())
            return UserInputState.Incomplete
        val cardFieldSubType = cardFieldOption.subType
        // Subtypes not listed here fall through to the validDomains check.
        when (cardFieldSubType) {
            CardFieldSubType.Org,
            CardFieldSubType.Link,
            CardFieldSubType.Promo -> {
                return if (regexMatching("https?://.+$", userInput)) {
                    UserInputState.Complete
                } else if (regexMatching("^(([a-zA-Z\\d]|[a-zA-Z\\d][a-zA-Z\\d-]*[a-zA-Z\\d])\\.)+([A-Za-z\\d]|[A-Za-z\\d][A-Za-z\\d-]*[A-Za-z\\d])(/.*)?", userInput)) {
                    UserInputState.Partial
                } else {
                    UserInputState.Incomplete
                }

            }

            CardFieldSubType.Skype -> {
                // Complete needs the skype: prefix plus a ?call or ?chat suffix, e.g.
                // "skype:bob?call". "skype:bob" is only Incomplete. Input without the prefix, e.g.
                // "bob", is taken as a name (Shorthand).
                return if (regexMatching("^skype:.+?(?:\\?call|\\?chat)$", userInput)) {
                    UserInputState.Complete
                } else if (regexMatching("^skype:.*$", userInput)) {
                    UserInputState.Incomplete
                } else {
                    UserInputState.Shorthand
                }
            }

            CardFieldSubType.Whatsapp ->
                return if (regexMatching("^https?://api\\.whatsapp\\.com/send\\?(phone|text)=.+$", userInput) || regexMatching("^https?://wa\\.me/.+$", userInput)) {
                    UserInputState.Complete
                } else if (regexMatching("^api\\.whatsapp\\.com/send\\?(phone|text)=.+$", userInput) || regexMatching("^wa\\.me/.+$", userInput)) {
                    UserInputState.Partial
                } else if (regexMatching("^https?://(?:.*)?$", userInput)) {
                    UserInputState.Incomplete
                } else {
                    UserInputState.Shorthand
                }

            else -> return getUrlFieldValueWithKnownHostNameState(userInput)
        }
    }

    private fun getUrlFieldValueWithKnownHostNameState(userInput: String): UserInputState {
        val joinedDomains = cardFieldOption.validDomains.joinToString("|")
        val completeURLWithKnownHostNamePattern = "^https?://(.*?\\.)?($joinedDomains)/.+$"
        val incompleteURLWithPath = "^https?://(.*?\\.)?($joinedDomains)/?$"
        val partialURL = "^(.*?\\.)?($joinedDomains)/.+$"
        val incompleteURL = "^(.*?\\.)?($joinedDomains)$"

        return if (regexMatching(completeURLWithKnownHostNamePattern, userInput)) {
            UserInputState.Complete
        } else if (regexMatching(incompleteURLWithPath, userInput)) {
            UserInputState.Incomplete
        } else if (regexMatching("^https?://$", userInput)) {
            UserInputState.Incomplete
        } else if (regexMatching(partialURL, userInput)) {
            UserInputState.Partial
        } else if (regexMatching(incompleteURL, userInput)) {
            UserInputState.Incomplete
        } else if (isCompleteURL(userInput)) {
            UserInputState.CompleteUnknownURL
        } else if (isPartialURL(userInput)) {
            UserInputState.PartialUnknownURL
        } else {
            UserInputState.Shorthand
        }
    }


    /**
     * Reached only after the known-domain patterns fail, so any http(s) URL with at least one
     * character after the scheme is a complete link to an unknown host.
     */
    private fun isCompleteURL(userInput: String): Boolean {
        return regexMatching("^https?://.+$", userInput)
    }

    /**
     * A dotted hostname with an optional path. This also catches handles that contain a dot, e.g.
     * "bob.smith", which become PartialUnknownURL instead of Shorthand.
     */
    private fun isPartialURL(userInput: String): Boolean {
        return regexMatching("^(([a-zA-Z\\d]|[a-zA-Z\\d][a-zA-Z\\d-]*[a-zA-Z\\d])\\.)+([A-Za-z\\d]|[A-Za-z\\d][A-Za-z\\d-]*[A-Za-z\\d])(\\/.*)?$", userInput)
    }

    fun getURIFromUrlFieldValue(cardFieldSubType: CardFieldSubType?, userInput: String): String? {
        val inputState = getURLFieldValueState(userInput)
        return when (inputState) {
            UserInputState.Complete -> when (cardFieldSubType) {
                CardFieldSubType.Whatsapp -> {
                    if(userInput.startsWith("https://wa.me/")) {
                        val phoneNumber = userInput.split("https://wa.me/")[1]
                        "https://api.whatsapp.com/send?phone=$phoneNumber"
                    } else {
                        userInput
                    }
                }
                else -> userInput
            }

            UserInputState.Partial -> when (cardFieldSubType) {
                CardFieldSubType.Org, CardFieldSubType.Link, CardFieldSubType.Promo -> "http://$userInput"
                CardFieldSubType.Linkedin, CardFieldSubType.Youtube, CardFieldSubType.Snapchat, CardFieldSubType.Tiktok,
                CardFieldSubType.Yelp, CardFieldSubType.Paypal -> {
                    if (userInput.startsWith("www"))  {
                        "https://$userInput"
                    } else {
                        "https://www.$userInput"
                    }
                }
                else -> "https://$userInput"
            }

            // Org, Link and Promo shorthand builds no URI. Other subTypes go through
            // constructURIFromShortHand, which can also return null.
            UserInputState.Shorthand -> when (cardFieldSubType) {
                CardFieldSubType.Org, CardFieldSubType.Link, CardFieldSubType.Promo -> null
                else -> constructURIFromShortHand(cardFieldSubType, userInput)
            }
            UserInputState.CompleteUnknownURL -> userInput
            UserInputState.PartialUnknownURL -> "http://$userInput"
            else -> null
        }
    }

    private fun constructURIFromShortHand(cardFieldSubType: CardFieldSubType?, shorthand: String): String? {
        return when (cardFieldSubType) {
            CardFieldSubType.Skype -> {
                "skype:${shorthand}?call"
            }

            CardFieldSubType.Whatsapp -> {
                "https://api.whatsapp.com/send?phone=${shorthand}"
            }

            CardFieldSubType.Linkedin -> {
                "https://www.linkedin.com/in/$shorthand"
            }

            CardFieldSubType.Youtube -> {
                // A handle starting with UC is used as a channel ID, e.g. "UCabc" gives
                // ".../channel/UCabc". Any other handle gets the /c/ path.
                if (shorthand.startsWith("UC")) {
                    "https://www.youtube.com/channel/$shorthand"
                } else {
                    "https://www.youtube.com/c/$shorthand"
                }
            }

            CardFieldSubType.Snapchat -> {
                "https://www.snapchat.com/add/$shorthand"
            }

            CardFieldSubType.Tiktok -> {
                if (shorthand.startsWith("@")) "https://www.tiktok.com/$shorthand" else "https://www.tiktok.com/@$shorthand"
            }

            CardFieldSubType.Yelp -> {
                "https://www.yelp.com/biz/$shorthand"
            }

            CardFieldSubType.Paypal -> {
                "https://www.paypal.me/$shorthand"
            }

            CardFieldSubType.Twitter -> {
                if (shorthand.startsWith("@")) {
                    "https://twitter.com/${shorthand.substringAfter("@")}"
                } else {
                    "https://twitter.com/$shorthand"
                }
            }

            CardFieldSubType.Instagram -> {
                if (shorthand.startsWith("@")) {
                    "https://instagram.com/${shorthand.substringAfter("@")}"
                } else {
                    "https://instagram.com/$shorthand"
                }
            }

            CardFieldSubType.Venmo -> {
                if (shorthand.startsWith("@")) {
                    "https://venmo.com/u/${shorthand.substringAfter("@")}"
                } else {
                    "https://venmo.com/u/$shorthand"
                }
            }

            CardFieldSubType.Cashapp -> {
                if (shorthand.startsWith("$")) {
                    "https://cash.app/$shorthand"
                } else {
                    "https://cash.app/$$shorthand"
                }
            }

            CardFieldSubType.Facebook -> {
                "https://www.facebook.com/$shorthand"
            }

            CardFieldSubType.Threads -> {
                if (shorthand.startsWith("@")) "https://threads.net/$shorthand" else "https://threads.net/@$shorthand"
            }

            CardFieldSubType.Github -> {
                "https://github.com/$shorthand"
            }

            CardFieldSubType.Calendly -> {
                "https://calendly.com/$shorthand"
            }

            CardFieldSubType.Discord -> {
                "https://discord.gg/$shorthand"
            }

            CardFieldSubType.Twitch -> {
                "https://twitch.tv/$shorthand"
            }

            CardFieldSubType.Telegram -> {
                "https://telegram.me/$shorthand"
            }

            // The handle goes into the URL fragment after #p/.
            CardFieldSubType.Signal -> {
                "https://signal.me/#p/$shorthand"
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns display text: a handle or trimmed URL for Complete, Partial and Shorthand input, and
     * an empty string for unknown hosts, Incomplete and Invalid. extractSuggestionsFromURI can
     * still return null when no rule fits, so callers must handle both null and "".
     */
    fun getSuggestionFromURLFieldValue(userInput: String): String? {
        val inputState = getURLFieldValueState(userInput)
        return when (inputState) {
            UserInputState.Complete,
            UserInputState.Partial -> extractSuggestionsFromURI(userInput)

            UserInputState.Shorthand -> extractSuggestionFromShorthand(userInput)
            UserInputState.PartialUnknownURL,
            UserInputState.CompleteUnknownURL,
            UserInputState.Invalid,
            UserInputState.Incomplete -> ""
        }
    }

    private fun extractSuggestionsFromURI(userInput: String): String? {
        val cardFieldSubType = cardFieldOption.subType
        when (cardFieldSubType) {
            CardFieldSubType.Org,
            CardFieldSubType.Link,
            CardFieldSubType.Promo -> {
                return regexMatchingWithGroup("^(?:https?://)?(.+?)/?((#|\\?|$).*)?", 1, userInput)
            }

            CardFieldSubType.Skype -> {
                return regexMatchingWithGroup("^skype:(.+?)(?:\\?call|\\?chat)$", 1, userInput)
            }

            else -> {
                val path = regexMatchingWithGroup("^(?:.+?://)?.+?/(.+?)/?((#|\\?|$).*)?", 1, userInput)
                    ?: return null
                // Segments are counted as slashes plus one, so "in/bob" is 2 and "bob" is 1.
                val fragmentsCount = Regex("/").findAll(path).count() + 1
                return when (cardFieldSubType) {
                    CardFieldSubType.Whatsapp -> {
                        // For api.whatsapp.com links the suggestion is the text after the first
                        // "=", e.g. "api.whatsapp.com/send?phone=15551234" gives "15551234". For
                        // wa.me links it is the path.
                        return if (userInput.contains("api.whatsapp.com/")) {
                            userInput.substringAfter("=")
                        } else {
                            return path
                        }
                    }

                    CardFieldSubType.Linkedin -> {
                        // "in/name" and "company/name" give the bare name. "company/" plus digits
                        // only, and any other path, keep the "linkedin.com/" form.
                        if (path.startsWith("in/") && fragmentsCount == 2) {
                            path.substringAfter("in/")
                        } else if (regexMatching("^company/\\d+", path)) {
                            "linkedin.com/$path"
                        } else if (path.startsWith("company/") && fragmentsCount == 2) {
                            path.substringAfter("company/")
                        } else {
                            "linkedin.com/$path"
                        }
                    }

                    CardFieldSubType.Youtube -> {
                        // youtu.be short links keep their host. c/ and user/ paths give the bare
                        // name, channel/ paths keep the youtube.com/ form, and a single-segment
                        // path is shown as is.
                        if (userInput.contains("youtu.be/")) {
                            "youtu.be/$path"
                        } else if (path.startsWith("c/") && fragmentsCount == 2) {
                            path.substringAfter("c/")
                        } else if (path.startsWith("channel/") && fragmentsCount == 2) {
                            "youtube.com/$path"
                        } else if (path.startsWith("user/") && fragmentsCount == 2) {
                            path.substringAfter("user/")
                        } else if (fragmentsCount == 1) {
                            path
                        } else {
                            "youtube.com/$path"
                        }
                    }

                    CardFieldSubType.Snapchat -> {
                        if (path.startsWith("add/") && fragmentsCount == 2) {
                            path.substringAfter("add/")
                        } else {
                            "snapchat.com/$path"
                        }
                    }

                    CardFieldSubType.Tiktok -> {
                        // A tag/ path gives a hashtag, e.g. "tiktok.com/tag/cats" gives "#cats". A
                        // single segment such as "@bob" is shown as is.
                        if (userInput.contains("vm.tiktok.com/")) {
                            "vm.tiktok.com/$path"
                        } else if (regexMatching("^tag/[^/]+", path)) {
                            "#${path.substringAfter("tag/")}"
                        } else if (fragmentsCount == 1) {
                            path
                        } else {
                            "tiktok.com/$path"
                        }
                    }

                    CardFieldSubType.Yelp -> {
                        // Only biz/ and biz_photos/ paths with one slug give a suggestion; any
                        // other Yelp path gives null.
                        if (path.startsWith("biz/") && fragmentsCount == 2) {
                            path.substringAfter("biz/")
                        } else if (path.startsWith("biz_photos/") && fragmentsCount == 2) {
                            path.substringAfter("biz_photos/")
                        } else {
                            null
                        }
                    }

                    CardFieldSubType.Paypal -> {
                        // paypal.me is checked before paypal.com. Only paypalme/name on paypal.com
                        // is reduced to the name, and links to neither host give null.
                        if (userInput.contains("paypal.me") && fragmentsCount == 1) {
                            path
                        } else if (userInput.contains("paypal.me")) {
                            "paypal.me/$path"
                        } else if (userInput.contains("paypal.com/") && path.startsWith("paypalme/") && fragmentsCount == 2) {
                            path.substringAfter("paypalme/")
                        } else if (userInput.contains("paypal.com/")) {
                            "paypal.com/$path"
                        } else {
                            null
                        }
                    }

                    // A single path segment becomes an @handle, e.g. "twitter.com/bob" gives
                    // "@bob"; deeper paths keep the host.
                    CardFieldSubType.Twitter -> {
                        if (fragmentsCount == 1) {
                            "@$path"
                        } else {
                            "twitter.com/$path"
                        }
                    }

                    CardFieldSubType.Instagram -> {
                        if (fragmentsCount == 1) {
                            "@$path"
                        } else {
                            "instagram.com/$path"
                        }
                    }

                    CardFieldSubType.Venmo -> {
                        // "venmo.com/u/bob" gives "@bob"; any other path keeps the host.
                        if (path.startsWith("u/") && fragmentsCount == 2) "@${path.substringAfter("u/")}" else "venmo.com/$path"
                    }

                    CardFieldSubType.Cashapp -> {
                        if (fragmentsCount == 1) path else "cash.app/$path"
                    }

                    CardFieldSubType.Facebook -> {
                        if (fragmentsCount == 1) path else "facebook.com/$path"
                    }

                    CardFieldSubType.Github -> {
                        if (path.startsWith("orgs/") && fragmentsCount == 2) {
                            path.substringAfter("orgs/")
                        } else if (fragmentsCount == 1) {
                            path
                        } else {
                            "github.com/$path"
                        }
                    }

                    CardFieldSubType.Calendly -> {
                        if (fragmentsCount == 1) {
                            // A two-segment path whose second segment is 15min, 30min or 60min
                            // becomes a booking sentence, e.g. "calendly.com/bob/30min" gives
                            // "Book a 30 minute meeting with me". Any other multi-segment path
                            // gives null.
                            path
                        } else if (fragmentsCount == 2 && path.split("/")[1] == "15min") {
                            "Book a 15 minute meeting with me"
                        } else if (fragmentsCount == 2 && path.split("/")[1] == "30min") {
                            "Book a 30 minute meeting with me"
                        } else if (fragmentsCount == 2 && path.split("/")[1] == "60min") {
                            "Book a 1 hour meeting with me"
                        } else {
                            null
                        }
                    }

                    CardFieldSubType.Discord -> {
                        // discord.gg links and discord.com/invite/ links reduce to the invite
                        // code. Other paths keep their host, and any other host gives null.
                        if (userInput.contains("discord.gg/") && fragmentsCount == 1) {
                            path
                        } else if (userInput.contains("discord.gg/")) {
                            "discord.gg/$path"
                        } else if (userInput.contains("discord.com/") && path.startsWith("invite/") && fragmentsCount == 2) {
                            path.substringAfter("invite/")
                        } else if (userInput.contains("discord.com/")) {
                            "discord.com/$path"
                        } else {
                            null
                        }
                    }

                    CardFieldSubType.Twitch -> {
                        if (fragmentsCount == 1) path else "twitch.tv/$path"
                    }

                    CardFieldSubType.Telegram -> {
                        // t.me and telegram.me links with one segment give the name. Deeper paths
                        // keep their host, and other hosts give null.
                        if (userInput.contains("t.me/") && fragmentsCount == 1) {
                            path
                        } else if (userInput.contains("t.me/")) {
                            "t.me/$path"
                        } else if (userInput.contains("telegram.me/") && fragmentsCount == 1) {
                            path
                        } else if (userInput.contains("telegram.me/")) {
                            "telegram.me/$path"
                        } else {
                            null
                        }
                    }

                    CardFieldSubType.Signal -> {
                        // A "#p/" path with one more segment gives that segment, e.g.
                        // "signal.me/#p/abc" gives "abc".
                        if (path.startsWith("#p/") && fragmentsCount == 2) {
                            path.substringAfter("#p/")
                        } else {
                            "signal.me/$path"
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    private fun extractSuggestionFromShorthand(userInput: String): String {
        val cardFieldSubType = cardFieldOption.subType
        return when (cardFieldSubType) {
            CardFieldSubType.Youtube -> {
                if (userInput.startsWith("UC")) "youtube.com/channel/$userInput" else userInput
            }

            CardFieldSubType.Tiktok,
            CardFieldSubType.Threads,
            CardFieldSubType.Twitter,
            CardFieldSubType.Instagram,
            CardFieldSubType.Venmo -> {
                if (!userInput.startsWith("@")) "@$userInput" else userInput
            }

            CardFieldSubType.Cashapp -> {
                if (!userInput.startsWith("$")) "$$userInput" else userInput
            }

            else -> userInput
        }
    }

    /**
     * Compiles the pattern on every call and ignores case. Because it uses matches(), the whole
     * input must match, and the ^ and $ anchors in callers' patterns add nothing.
     */
    private fun regexMatching(regexString: String, value: String): Boolean {
        return Pattern.compile(regexString, Pattern.CASE_INSENSITIVE).matcher(value).matches()
    }

    /**
     * Returns the given capture group only when the whole input matches; otherwise returns null.
     */
    private fun regexMatchingWithGroup(regexString: String, matcherIndex: Int, value: String): String? {
        val matcher = Pattern.compile(regexString, Pattern.CASE_INSENSITIVE).matcher(value)
        return if (matcher.matches()) {
            matcher.group(matcherIndex)
        } else {
            null
        }
    }
}
