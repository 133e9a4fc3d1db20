/*
 * Covers the two schema values of AnalyticsExportContactSource, with UNKNOWN__ catching any string
 * the schema lacks.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsExportContactSource(val rawValue: String) {
    contact_menu(rawValue = "contact_menu"),
    contact(rawValue = "contact"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsExportContactSource", listOf(  
            "contact_menu",
            "contact"))

        /**
         * The whole string must match, so "contact" gives contact and never contact_menu, and
         * "contacts" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsExportContactSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsExportContactSource> = arrayOf(
            contact_menu,
            contact)
    }
}
