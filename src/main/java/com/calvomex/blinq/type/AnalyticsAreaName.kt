/*
 * Maps the GraphQL enum AnalyticsAreaName to Kotlin constants, each holding its schema string.
 * safeValueOf turns any unlisted string into UNKNOWN__ instead of failing.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsAreaName(val rawValue: String) {
    auth(rawValue = "auth"),
    cards(rawValue = "cards"),
    contacts(rawValue = "contacts"),
    help(rawValue = "help"),
    landing(rawValue = "landing"),
    billing(rawValue = "billing"),
    nfc(rawValue = "nfc"),
    onboarding(rawValue = "onboarding"),
    settings(rawValue = "settings"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Names the nine schema values. UNKNOWN__ is left out because it is not one of them.
         */
        val type = EnumType("AnalyticsAreaName", listOf(  
            "auth",
            "cards",
            "contacts",
            "help",
            "landing",
            "billing",
            "nfc",
            "onboarding",
            "settings"))

        /**
         * Does a linear, case-sensitive match on rawValue: "billing" gives billing, while
         * "Billing" or "payments" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsAreaName = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the same nine constants as the schema list, without UNKNOWN__.
         */
        fun knownValues(): Array<AnalyticsAreaName> = arrayOf(
            auth,
            cards,
            contacts,
            help,
            landing,
            billing,
            nfc,
            onboarding,
            settings)
    }
}
