/*
 * Holds the three schema values of AnalyticsHomePageFeature with their raw strings. UNKNOWN__ is
 * the result for any string outside them.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsHomePageFeature(val rawValue: String) {
    card_provision(rawValue = "card_provision"),
    e_signature(rawValue = "e_signature"),
    vir_background(rawValue = "vir_background"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Lists schema names only, so UNKNOWN__ is not among them.
         */
        val type = EnumType("AnalyticsHomePageFeature", listOf(  
            "card_provision",
            "e_signature",
            "vir_background"))

        /**
         * "e_signature" gives e_signature, while "esignature" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsHomePageFeature = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsHomePageFeature> = arrayOf(
            card_provision,
            e_signature,
            vir_background)
    }
}
