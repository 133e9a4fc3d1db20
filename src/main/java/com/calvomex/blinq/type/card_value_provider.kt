/*
 * Maps the string values of the GraphQL card_value_provider enum onto Kotlin constants, each
 * keeping its wire string in rawValue. Parsing goes through safeValueOf, which never throws: any
 * string that matches no rawValue becomes UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * The source of the card values.
 */
enum class card_value_provider(val rawValue: String) {
    admin("admin"),
    member("member"),
    profile("profile"),
    template("template"),
    /**
     * Fallback value for all api enums that are not known by this client version
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "card_value_provider",
            values = listOf(
                "admin",
                "member",
                "profile",
                "template"
            )
        )

        /**
         * Scans every constant, UNKNOWN__ included, and compares rawValue exactly and
         * case-sensitively, so "Admin" yields UNKNOWN__ while "admin" yields admin.
         */
        fun safeValueOf(rawValue: String): card_value_provider {
            for (enumValue in values()) {
              if (enumValue.rawValue == rawValue) {
                return enumValue
              }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<card_value_provider> {
            return arrayOf(
                admin,
                member,
                profile,
                template
            )
        }
    }
}
