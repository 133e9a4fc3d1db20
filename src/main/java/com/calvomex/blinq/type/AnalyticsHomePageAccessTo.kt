/*
 * Holds the three schema values of AnalyticsHomePageAccessTo. Any unlisted string decodes to
 * UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsHomePageAccessTo(val rawValue: String) {
    manage_cards(rawValue = "manage_cards"),
    manage_contacts(rawValue = "manage_contacts"),
    invite_colleagues(rawValue = "invite_colleagues"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Must stay in step with the constants above, minus UNKNOWN__, whenever a value is added
         * or removed.
         */
        val type = EnumType("AnalyticsHomePageAccessTo", listOf(  
            "manage_cards",
            "manage_contacts",
            "invite_colleagues"))

        /**
         * "invite_colleagues" gives invite_colleagues, while "invite" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsHomePageAccessTo = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsHomePageAccessTo> = arrayOf(
            manage_cards,
            manage_contacts,
            invite_colleagues)
    }
}
