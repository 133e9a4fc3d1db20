/*
 * Maps wallet pass type strings to the two known constants and returns UNKNOWN__ for anything
 * else, so an added pass type does not break decoding.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsWalletPassType(val rawValue: String) {
  google("google"),
  apple("apple"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsWalletPassType",
      values = listOf("google", "apple")
    )

    /**
     * Matching is exact and case-sensitive, so an uppercase variant gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsWalletPassType {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AnalyticsWalletPassType> = arrayOf(
      google,
      apple,
    )
  }
}
