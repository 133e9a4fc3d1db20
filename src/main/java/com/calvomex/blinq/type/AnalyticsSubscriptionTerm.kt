/*
 * Maps subscription term strings to enum constants; type names only the two known raw values and
 * leaves out UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsSubscriptionTerm(val rawValue: String) {
  monthly("monthly"),
  annual("annual"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsSubscriptionTerm",
      values = listOf("monthly", "annual")
    )

    /**
     * Linear match on rawValue; even the string "UNKNOWN__" falls through, since knownValues omits
     * that constant, and ends at the UNKNOWN__ fallback.
     */
    fun safeValueOf(rawValue: String): AnalyticsSubscriptionTerm {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AnalyticsSubscriptionTerm> = arrayOf(
      monthly,
      annual,
    )
  }
}
