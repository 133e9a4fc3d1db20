/*
 * Maps subscription plan strings to enum constants, with UNKNOWN__ catching any string outside the
 * three known plans, so an unexpected server value decodes instead of throwing.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsSubscriptionPlan(val rawValue: String) {
  free("free"),
  premium("premium"),
  business("business"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsSubscriptionPlan",
      values = listOf("free", "premium", "business")
    )

    /**
     * Exact, case-sensitive match: "premium" yields premium, while "Premium" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsSubscriptionPlan {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AnalyticsSubscriptionPlan> = arrayOf(
      free,
      premium,
      business,
    )
  }
}
