/*
 * Maps widget size strings to small, medium or large, with UNKNOWN__ for any other value.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsWidgetSize(val rawValue: String) {
  small("small"),
  medium("medium"),
  large("large"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsWidgetSize",
      values = listOf("small", "medium", "large")
    )

    fun safeValueOf(rawValue: String): AnalyticsWidgetSize {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Builds a fresh array on each call and leaves out UNKNOWN__, so safeValueOf never matches
     * that constant directly and reaches it only as its fallback.
     */
    fun knownValues(): Array<AnalyticsWidgetSize> = arrayOf(
      small,
      medium,
      large,
    )
  }
}
