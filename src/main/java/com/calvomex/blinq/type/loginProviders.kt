/*
 * Turns login provider strings from the GraphQL API into loginProviders constants, with rawValue
 * holding the exact string for each. Any string this enum does not list comes back as UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class loginProviders(val rawValue: String) {
    gmail("gmail"),
    microsoft("microsoft"),
    apple("apple"),
    password("password"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "loginProviders",
            values = listOf(
                "gmail",
                "microsoft",
                "apple",
                "password"
            )
        )

        fun safeValueOf(rawValue: String): loginProviders {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        /**
         * Returns the four listed providers in declaration order and leaves out UNKNOWN__, so it
         * has four entries while values() has five.
         */
        fun knownValues(): Array<loginProviders> {
            return arrayOf(
                gmail,
                microsoft,
                apple,
                password
            )
        }
    }
}
