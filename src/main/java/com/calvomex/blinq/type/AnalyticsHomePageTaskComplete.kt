/*
 * Maps the GraphQL enum AnalyticsHomePageTaskComplete to Kotlin constants, keeping each constant's
 * wire string in rawValue and falling back to UNKNOWN__ for strings the client does not recognise.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsHomePageTaskComplete(val rawValue: String) {
  step_1_account_created("step_1_account_created"),
  step_2_card_template("step_2_card_template"),
  step_3_card_manually("step_3_card_manually"),
  step_4_anyCRM_connected("step_4_anyCRM_connected"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "AnalyticsHomePageTaskComplete",
          values = listOf(
            "step_1_account_created",
            "step_2_card_template",
            "step_3_card_manually",
            "step_4_anyCRM_connected"
          )
        )

    /**
     * Scans every constant, including UNKNOWN__ itself, so "UNKNOWN__" maps to UNKNOWN__; any
     * other unmatched string, such as "step_5", also returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): AnalyticsHomePageTaskComplete {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }

      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, unlike values(), matching the four names listed in type.
     */
    fun knownValues(): Array<AnalyticsHomePageTaskComplete> = arrayOf(
        AnalyticsHomePageTaskComplete.step_1_account_created,
        AnalyticsHomePageTaskComplete.step_2_card_template,
        AnalyticsHomePageTaskComplete.step_3_card_manually,
        AnalyticsHomePageTaskComplete.step_4_anyCRM_connected,
        )
  }
}
