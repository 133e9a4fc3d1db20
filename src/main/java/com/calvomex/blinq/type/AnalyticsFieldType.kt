/*
 * Lists the four schema values of AnalyticsFieldType with their raw strings. Parsing falls back to
 * UNKNOWN__ for any unlisted string.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsFieldType(val rawValue: String) {
    email(rawValue = "email"),
    url(rawValue = "url"),
    phone_number(rawValue = "phone_number"),
    address(rawValue = "address"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsFieldType", listOf(  
            "email",
            "url",
            "phone_number",
            "address"))

        /**
         * "phone_number" gives phone_number, while "phone" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsFieldType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns four constants in the same order as the schema list, with UNKNOWN__ excluded.
         */
        fun knownValues(): Array<AnalyticsFieldType> = arrayOf(
            email,
            url,
            phone_number,
            address)
    }
}
