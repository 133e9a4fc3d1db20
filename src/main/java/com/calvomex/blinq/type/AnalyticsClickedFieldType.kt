/*
 * Lists the four schema values of AnalyticsClickedFieldType. It shares its raw strings with
 * AnalyticsFieldType but is a separate type, so a value of one cannot be passed where the other is
 * expected.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsClickedFieldType(val rawValue: String) {
    email(rawValue = "email"),
    url(rawValue = "url"),
    phone_number(rawValue = "phone_number"),
    address(rawValue = "address"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsClickedFieldType", listOf(  
            "email",
            "url",
            "phone_number",
            "address"))

        /**
         * "url" gives url, while "URL" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsClickedFieldType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsClickedFieldType> = arrayOf(
            email,
            url,
            phone_number,
            address)
    }
}
