/*
 * Holds the fixed content of the premium screens: card limits, feature bullets, feature-comparison
 * cells, the purchase FAQ and the help FAQ. Everything is built when an instance is created, from
 * literals plus two string resources read through App.appResources, so that holder must be ready
 * before construction. Later members are built from earlier ones: the limits feed the bullets and
 * the first cell, and the bullets feed a help answer. Kotlin runs property initializers in
 * declaration order, so that order must be kept. Several answers embed HTML tags such as a, b and
 * br.
 */
package com.calvomex.blinq.models

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.FAQ

class BlinqPremium {

    /**
     * The premium limit is interpolated into the first bullet and the first feature cell, and it
     * is also passed to that cell as its last argument.
     */
    val maxNumberOfPremiumCards: Int = 5
    /**
     * The free-tier limit is passed only to the first feature cell, alongside the premium limit,
     * giving 2 and 5.
     */
    val maxNumberOfFreeCards: Int = 2
    /**
     * Each item starts with a space and ends with " \n". The fold in premiumHelpFaqs prefixes each
     * item with a bullet and appends HTML breaks, so these raw strings end up inside markup.
     */
    val premiumFeatures: List<String> = arrayListOf(
            " Create up to $maxNumberOfPremiumCards cards \n",
            " Add a custom color to your card \n",
            " Get dynamically-updated contacts \n",
            " Option to position logo inside QR code \n",
            " Option to remove Blinq branding from card when you share it \n"
    )
    /**
     * Only the first cell passes the two card counts, while the other three take the constructor
     * defaults for them. Its three flags also follow a different pattern from the other cells.
     */
    var featureCellArray: List<FeatureCell> = arrayListOf(
            FeatureCell("Maximum number of cards",
                    "Create up to $maxNumberOfPremiumCards cards with Blinq Premium.", false, true, false, maxNumberOfFreeCards, maxNumberOfPremiumCards),
            FeatureCell("Add a custom color to your card",
                    "Set your color theme to be any color you like.", true, false, true),
            FeatureCell("Position logo inside QR code",
                    "Give your card a more company-branded feel.", true, false, true),
            FeatureCell("Remove Blinq branding from card",
                    "Remove the Blinq branding from your card when you share it.", true, false, true))

    /**
     * This is read once, when the instance is constructed. The resource text is placed unescaped
     * inside the href attributes of the first FAQ answer.
     */
    private val termsAndCondition = App.appResources.getString(R.string.termsOfUse)
    private val privacyPolicy = App.appResources.getString(R.string.privacyPolicy)

    /**
     * The last entry passes only a question and takes the FAQ constructor's default for the rest.
     * The other entries pair a question with a plain or HTML answer.
     */
    var faq: List<FAQ> = listOf(
            FAQ("What am I signing up for?",
                    "By signing up for Blinq Premium, you agree to Blinq's <a href='${termsAndCondition}'>Terms of Use</a> and  <a href='$privacyPolicy'>Privacy Policy</a>."),
            FAQ("Will it renew automatically?",
                    "The Blinq Premium subscription renews automatically. Each renewal will be charged only once from your Google Play account within 24 hours of the end of the current period."),
            FAQ("How do I cancel my subscription?",
                    "At any time, you can access your Google Play account settings to manage subscriptions and cancel your subscription."),
            FAQ("How will I be charged?",
                    "Each renewal will be charged only once from your Google Play account. Any unused portion of a free trial period will be forfeited when you purchase the subscription."),
            FAQ("Is it possible to get a refund if I change my mind?",
                    "Payments are handled by Google Play, such as in-app purchases, can be refunded and approved only by Google Pay. To receive a refund from Google, you need to contact Google Support within 48 hours from the purchase time."),
            FAQ("I have already paid for Blinq Premium")
    )

    /**
     * Entries take either two or three arguments, and the ones with three pass an empty third
     * string. The features answer is computed from premiumFeatures at construction time. Folding
     * from "" turns [" A \n", " B \n"] into "•  A \n<br> <br> <br>•  B \n<br> <br> <br>", which is
     * appended after the bold heading.
     */
    var premiumHelpFaqs: List<FAQHelp> = listOf(
            FAQHelp("How do I upgrade to Premium?",
                "Thanks for your interest! <a href='http://www.google.com'>Tap here </a>  to try out Blinq Premium! ",""),

    FAQHelp("How do I claim a refund?",
            "Refunds are managed by Apple. Your purchases are tied to your Apple ID, " +
                    "which means we can't offer you a refund, but Apple can.\n\n" +
                    "We'll guide you through it, step by step. Note that the refund procedures and policies from Apple apply.\n\n" +
                    "{2022} When you purchase an app, you get a receipt from Apple.\n\n" +
                    "{2022} This receipt contains a link that says 'Report a Problem'.\n\n" +
                    "{2022} Click on that link from within that receipt to go to Apple's portal for refunds.\n\n" +
                    "{2022} To claim a refund for your subscription, click on Subscriptions.\n\n" +
                    "{2022} From here, you can report your issue, describe the details and ask for a refund."),

    FAQHelp("How do I cancel my subscription?",
            "We can't cancel your subscription. Your subscription is tied to your Apple ID. Only you can cancel your subscription.\n\n" +
                    "We'll guide you through it, step by step. Note that the refund procedures and policies from Apple apply.\n\n" +
                    "Note that deleting the app will not cancel your subscription.\n\n" +
                    "1. On your iPhone, go to Settings\n\n" +
                    "2. Find and click on your name at the top of the page.\n\n" +
                    "3. Click on iTunes and App Store.\n\n" +
                    "4. Click on your Apple ID. This is almost always your email address listed at the top.\n\n" +
                    "5. You'll be asked to sign in. Go ahead.\n\n" +
                    "6. Now, scroll down to Subscriptions and click on that.\n\n" +
                    "7. From this view, you can now cancel and manage your subscriptions."),

    FAQHelp("What features are included in Blinq Premium?",
            "<b>Premium features include:</b> <br> <br> <br> ${
            premiumFeatures.fold("") { total, next -> "$total\u2022 $next<br> <br> <br>" }
            }"),

    FAQHelp("Terms and conditions for Blinq Premium",
            "Blinq has an optional Premium subscription that costs (sharedDefaults?.string(forKey: SDKey.monthlyPremiumPrice) ?? ) per month.\n\n" +
                    "This Premium subscription includes a free trial. You will not be charged until the free trial has expired. On the last day of the free trial period, unless you cancelled your subscription, you will be automatically charged the applicable subscription fee. The purchase will be charged to your iTunes account.\n\n" +
                    "Once you're a subscriber, you can manage your subscription from iTunes or on your iOS unit after purchasing it, and you'll be able to cancel the auto-renewing subscription from there.\n\n" +
                    "Deleting the app does not cancel the subscription. You can, however, cancel a subscription even after you've deleted the app.\n\n" +
                    "The subscription will auto-renew 24 hours before the subscription period ends, with the same kind of subscription you already bought, to the same price\n\n" +
                    "For more information, please refer to the following links:\n\n" +
                    "Terms of use\n\n" +
                    "Privacy policy",""
    )

    )

}
