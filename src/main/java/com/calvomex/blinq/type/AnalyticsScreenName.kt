/*
 * Defines the set of analytics screen identifiers as a Kotlin enum that the Apollo GraphQL runtime
 * can serialize. Each constant carries a rawValue string, which is the exact text used in GraphQL.
 * Incoming strings are turned into constants through safeValueOf, which returns UNKNOWN__ when
 * nothing matches, so it never throws. The companion's type descriptor and knownValues list the
 * same 65 schema values in declaration order and leave out that fallback. There is no mutable
 * state and no required order of calls.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Every constant's rawValue is spelled exactly like its Kotlin name, including case and
 * underscores, so name and rawValue agree for all 66 entries. Lookups compare rawValue, not name.
 */
enum class AnalyticsScreenName(val rawValue: String) {
    Onboarding_name("Onboarding_name"),
    Onboarding_contactdetails("Onboarding_contactdetails"),
    Onboarding_workdetails("Onboarding_workdetails"),
    Onboarding_profilepicture("Onboarding_profilepicture"),
    Onboarding_companylogo("Onboarding_companylogo"),
    Onboarding_companylogo_autodetect("Onboarding_companylogo_autodetect"),
    Onboarding_color("Onboarding_color"),
    Onboarding_location("Onboarding_location"),
    Onboarding_widgetsetup("Onboarding_widgetsetup"),
    Onboarding_nfc_cardexplainer("Onboarding_nfc_cardexplainer"),
    /**
     * Both the constant name and its rawValue keep this exact spelling. Changing either one stops
     * safeValueOf from matching the string that actually arrives.
     */
    Onboarding_nfc_linkyourdeviceexpaliner("Onboarding_nfc_linkyourdeviceexpaliner"),
    Onboarding_confirmdetails("Onboarding_confirmdetails"),
    Contacts_viewcontact("Contacts_viewcontact"),
    Contacts_notelist("Contacts_notelist"),
    Contacts_addnote("Contacts_addnote"),
    Contacts_selectCardToShare("Contacts_selectCardToShare"),
    Contacts_contactslist("Contacts_contactslist"),
    Contacts_noteeditor("Contacts_noteeditor"),
    Cards_logoeditor("Cards_logoeditor"),
    /**
     * This entry has no underscore after the prefix, unlike its neighbours. safeValueOf matches
     * only this exact form, so "Cards_layoutcarousel" resolves to UNKNOWN__.
     */
    Cardslayoutcarousel("Cardslayoutcarousel"),
    Cards_addmoreimages("Cards_addmoreimages"),
    Cards_fieldeditor("Cards_fieldeditor"),
    Cards_colorpicker("Cards_colorpicker"),
    Cards_logocolorpicker("Cards_logocolorpicker"),
    Card_receivedcard("Card_receivedcard"),
    Card_additionalcardsettings("Card_additionalcardsettings"),
    Card_claimcard("Card_claimcard"),
    Card_sharecard("Card_sharecard"),
    Cards_editcard("Cards_editcard"),
    NFC_table("NFC_table"),
    NFC_details("NFC_details"),
    NFC_connecttocard("NFC_connecttocard"),
    NFC_encode("NFC_encode"),
    NFC_reencode("NFC_reencode"),
    NFC_addtitle("NFC_addtitle"),
    NFC_photo("NFC_photo"),
    NFC_help("NFC_help"),
    NFCPairing_devicedetected("NFCPairing_devicedetected"),
    NFCPairing_androidinstruction("NFCPairing_androidinstruction"),
    NFCPairing_iosinstruction("NFCPairing_iosinstruction"),
    NFCPairing_cardpicker("NFCPairing_cardpicker"),
    Settings_changeemail("Settings_changeemail"),
    Billing_premiumstatus("Billing_premiumstatus"),
    Billing_changesubscription("Billing_changesubscription"),
    Billing_premiumpaywall("Billing_premiumpaywall"),
    Help_business("Help_business"),
    Help_widget("Help_widget"),
    Help_watch("Help_watch"),
    Help_contactsupport("Help_contactsupport"),
    Help_sendfeedback("Help_sendfeedback"),
    Help_privacyandterms("Help_privacyandterms"),
    ReciprocalShare_cardpicker("ReciprocalShare_cardpicker"),
    AddWidgetReminderPrompt("AddWidgetReminderPrompt"),
    Cards_mycards("Cards_mycards"),
    Welcome("Welcome"),
    Cards("Cards"),
    Landing_business("Landing_business"),
    Auth_emailandSSO("Auth_emailandSSO"),
    Auth_enterpassword("Auth_enterpassword"),
    Forceupdate_explainer("Forceupdate_explainer"),
    Onboarding_previewcard("Onboarding_previewcard"),
    Onboarding_editcard("Onboarding_editcard"),
    Onboarding_widgetexplainer("Onboarding_widgetexplainer"),
    Onboarding_viewcontacts("Onboarding_viewcontacts"),
    /**
     * Other is an ordinary schema value, listed in type and in knownValues. It is different from
     * UNKNOWN__, which stands for strings that match no declared value.
     */
    Other("Other"),
    /**
     * UNKNOWN__ is the catch-all returned by safeValueOf and is absent from both type and
     * knownValues. A when expression over this enum that must be exhaustive has to handle it too.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Describes the GraphQL enum to Apollo by its schema name and the rawValue strings of the
         * 65 known constants, in declaration order. UNKNOWN__ is left out, so the descriptor holds
         * only real schema values. Adding a constant means adding its string here as well, or this
         * list and the enum drift apart.
         */
        val type: EnumType = EnumType(
            name = "AnalyticsScreenName",
            values = listOf("Onboarding_name", "Onboarding_contactdetails", "Onboarding_workdetails", "Onboarding_profilepicture", "Onboarding_companylogo", "Onboarding_companylogo_autodetect", "Onboarding_color", "Onboarding_location", "Onboarding_widgetsetup", "Onboarding_nfc_cardexplainer", "Onboarding_nfc_linkyourdeviceexpaliner", "Onboarding_confirmdetails", "Contacts_viewcontact", "Contacts_notelist", "Contacts_addnote", "Contacts_selectCardToShare", "Contacts_contactslist", "Contacts_noteeditor", "Cards_logoeditor", "Cardslayoutcarousel", "Cards_addmoreimages", "Cards_fieldeditor", "Cards_colorpicker", "Cards_logocolorpicker", "Card_receivedcard", "Card_additionalcardsettings", "Card_claimcard", "Card_sharecard", "Cards_editcard", "NFC_table", "NFC_details", "NFC_connecttocard", "NFC_encode", "NFC_reencode", "NFC_addtitle", "NFC_photo", "NFC_help", "NFCPairing_devicedetected", "NFCPairing_androidinstruction", "NFCPairing_iosinstruction", "NFCPairing_cardpicker", "Settings_changeemail", "Billing_premiumstatus", "Billing_changesubscription", "Billing_premiumpaywall", "Help_business", "Help_widget", "Help_watch", "Help_contactsupport", "Help_sendfeedback", "Help_privacyandterms", "ReciprocalShare_cardpicker", "AddWidgetReminderPrompt", "Cards_mycards", "Welcome", "Cards", "Landing_business", "Auth_emailandSSO", "Auth_enterpassword", "Forceupdate_explainer", "Onboarding_previewcard", "Onboarding_editcard", "Onboarding_widgetexplainer", "Onboarding_viewcontacts", "Other")
        )

        /**
         * Scans values() in declaration order and returns the first constant whose rawValue equals
         * the input, using case-sensitive String equality. Any miss falls back to UNKNOWN__
         * instead of throwing, as Enum.valueOf would with IllegalArgumentException. For example,
         * "NFC_encode" returns NFC_encode, "nfc_encode" returns UNKNOWN__, and the empty string
         * returns UNKNOWN__. The literal "UNKNOWN__" also returns UNKNOWN__, because that constant
         * is part of values(). Each call copies the values array and is linear in its 66 entries.
         */
        fun safeValueOf(rawValue: String): AnalyticsScreenName {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }

        /**
         * Builds a new array on each call holding every constant except UNKNOWN__: 65 entries, in
         * the same order as the strings in type. A caller may modify the returned array without
         * affecting later calls. The list is maintained by hand, so a new constant has to be added
         * here too or it will be missing.
         */
        fun knownValues(): Array<AnalyticsScreenName> {
            return arrayOf(
                Onboarding_name,
                Onboarding_contactdetails,
                Onboarding_workdetails,
                Onboarding_profilepicture,
                Onboarding_companylogo,
                Onboarding_companylogo_autodetect,
                Onboarding_color,
                Onboarding_location,
                Onboarding_widgetsetup,
                Onboarding_nfc_cardexplainer,
                Onboarding_nfc_linkyourdeviceexpaliner,
                Onboarding_confirmdetails,
                Contacts_viewcontact,
                Contacts_notelist,
                Contacts_addnote,
                Contacts_selectCardToShare,
                Contacts_contactslist,
                Contacts_noteeditor,
                Cards_logoeditor,
                Cardslayoutcarousel,
                Cards_addmoreimages,
                Cards_fieldeditor,
                Cards_colorpicker,
                Cards_logocolorpicker,
                Card_receivedcard,
                Card_additionalcardsettings,
                Card_claimcard,
                Card_sharecard,
                Cards_editcard,
                NFC_table,
                NFC_details,
                NFC_connecttocard,
                NFC_encode,
                NFC_reencode,
                NFC_addtitle,
                NFC_photo,
                NFC_help,
                NFCPairing_devicedetected,
                NFCPairing_androidinstruction,
                NFCPairing_iosinstruction,
                NFCPairing_cardpicker,
                Settings_changeemail,
                Billing_premiumstatus,
                Billing_changesubscription,
                Billing_premiumpaywall,
                Help_business,
                Help_widget,
                Help_watch,
                Help_contactsupport,
                Help_sendfeedback,
                Help_privacyandterms,
                ReciprocalShare_cardpicker,
                AddWidgetReminderPrompt,
                Cards_mycards,
                Welcome,
                Cards,
                Landing_business,
                Auth_emailandSSO,
                Auth_enterpassword,
                Forceupdate_explainer,
                Onboarding_previewcard,
                Onboarding_editcard,
                Onboarding_widgetexplainer,
                Onboarding_viewcontacts,
                Other
            )
        }
    }

}
