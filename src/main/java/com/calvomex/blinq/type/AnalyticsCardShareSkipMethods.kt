/*
 * Holds the two schema values of AnalyticsCardShareSkipMethods, with UNKNOWN__ as the fallback for
 * any other string.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsCardShareSkipMethods(val rawValue: String) {
    skip_button(rawValue = "skip_button"),
    overlay(rawValue = "overlay"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsCardShareSkipMethods", listOf(  
            "skip_button",
            "overlay"))

        /**
         * Matches rawValue exactly, so "overlay" gives overlay and "Overlay" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsCardShareSkipMethods = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the two schema constants, not UNKNOWN__.
         */
        fun knownValues(): Array<AnalyticsCardShareSkipMethods> = arrayOf(
            skip_button,
            overlay)
    }
}
