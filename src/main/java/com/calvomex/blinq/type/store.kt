/*
 * Maps the strings of the GraphQL store enum onto constants and falls back to UNKNOWN__ for any
 * string this enum does not list.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class store(val rawValue: String) {
    card("card"),
    appstore("appstore"),
    googleplay("googleplay"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the schema type "store" and lists its three server values. UNKNOWN__ is omitted,
         * so this describes the API side only.
         */
        val type: EnumType = EnumType(
            name = "store",
            values = listOf(
                "card",
                "appstore",
                "googleplay"
            )
        )

        /**
         * Each call to values() builds a fresh array before the scan. The first rawValue equal to
         * the input wins, and if nothing matches the method returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): store {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<store> {
            return arrayOf(
                card,
                appstore,
                googleplay
            )
        }
    }
}
