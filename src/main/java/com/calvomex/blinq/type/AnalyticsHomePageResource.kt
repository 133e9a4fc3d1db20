/*
 * Holds the two schema values of AnalyticsHomePageResource. safeValueOf returns UNKNOWN__ for any
 * other string.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsHomePageResource(val rawValue: String) {
    ask_question(rawValue = "ask_question"),
    book_onboarding(rawValue = "book_onboarding"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsHomePageResource", listOf(  
            "ask_question",
            "book_onboarding"))

        /**
         * Requires an exact match: "ask_question" gives ask_question, while "Ask_Question" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsHomePageResource = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the two schema constants, without UNKNOWN__.
         */
        fun knownValues(): Array<AnalyticsHomePageResource> = arrayOf(
            ask_question,
            book_onboarding)
    }
}
