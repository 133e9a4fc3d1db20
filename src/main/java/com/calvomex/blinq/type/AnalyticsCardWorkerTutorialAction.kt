/*
 * Wraps the two schema values of AnalyticsCardWorkerTutorialAction, whose raw strings equal the
 * constant names. safeValueOf maps anything else to UNKNOWN__ instead of throwing as valueOf
 * would.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsCardWorkerTutorialAction(val rawValue: String) {
    got_it(rawValue = "got_it"),
    create_new_contact(rawValue = "create_new_contact"),
    /**
     * For forward compatability of enums
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type = EnumType("AnalyticsCardWorkerTutorialAction", listOf(  
            "got_it",
            "create_new_contact"))

        /**
         * Requires an exact match: "got_it" gives got_it, while "gotIt" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AnalyticsCardWorkerTutorialAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AnalyticsCardWorkerTutorialAction> = arrayOf(
            got_it,
            create_new_contact)
    }
}
