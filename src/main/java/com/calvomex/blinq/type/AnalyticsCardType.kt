/*
 * Represents the three schema values of AnalyticsCardType as constants with their raw strings.
 * Unknown strings decode to UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsCardType(val rawValue: String) {
    card(rawValue = "card"),
    template(rawValue = "template"),
    team(rawValue = "team"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Omits UNKNOWN__, so this list matches knownValues rather than values().
         */
        val type = EnumType("AnalyticsCardType", listOf(  
            "card",
            "template",
            "team"))

        /**
         * "team" gives team, while "teams" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsCardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsCardType> = arrayOf(
            card,
            template,
            team)
    }
}
