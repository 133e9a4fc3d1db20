/*
 * Holds the role values of the GraphQL role_types enum. The admin and member constants here are
 * distinct from the same-named constants in card_value_provider, because they belong to a
 * different type.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class role_types(val rawValue: String) {
    owner("owner"),
    admin("admin"),
    member("member"),
    individual("individual"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "role_types",
            values = listOf(
                "owner",
                "admin",
                "member",
                "individual"
            )
        )

        fun safeValueOf(rawValue: String): role_types {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        /**
         * Uses the same order as the EnumType list above, with owner first. UNKNOWN__ is last in
         * values() but is not included here.
         */
        fun knownValues(): Array<role_types> {
            return arrayOf(
                owner,
                admin,
                member,
                individual
            )
        }
    }
}
