/*
 * Decodes how a picture was picked, as reported by the GraphQL API, into picture_select_method
 * constants. Each constant keeps its exact wire string in rawValue.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class picture_select_method(val rawValue: String) {
    autodetected("autodetected"),
    choose_from_library("choose_from_library"),
    used_camera("used_camera"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "picture_select_method",
            values = listOf(
                "autodetected",
                "choose_from_library",
                "used_camera"
            )
        )

        /**
         * Does a linear search over the constants. An empty string, or a value the server adds
         * later, falls through to UNKNOWN__ instead of throwing as the built-in valueOf would.
         */
        fun safeValueOf(rawValue: String): picture_select_method {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<picture_select_method> {
            return arrayOf(
                autodetected,
                choose_from_library,
                used_camera
            )
        }
    }
}
