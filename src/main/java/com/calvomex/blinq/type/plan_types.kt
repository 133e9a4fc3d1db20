/*
 * Lists the plan strings that the GraphQL API sends for plan_types and converts them without
 * failing on unknown input.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class plan_types(val rawValue: String) {
    free("free"),
    premium("premium"),
    business("business"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "plan_types",
            values = listOf(
                "free",
                "premium",
                "business"
            )
        )

        /**
         * Matching is done on rawValue, not on the constant name. Both are spelled the same here,
         * so "premium" maps to premium, while "Premium" or " premium" maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): plan_types {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<plan_types> {
            return arrayOf(
                free,
                premium,
                business
            )
        }
    }
}
