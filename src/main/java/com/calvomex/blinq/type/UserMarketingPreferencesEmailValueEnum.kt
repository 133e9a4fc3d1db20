/*
 * Maps raw marketing-email preference strings to enum constants, and keeps UNKNOWN__ out of the
 * declared type list and the known values.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class UserMarketingPreferencesEmailValueEnum(
  val rawValue: String
) {
  OPTED_IN("OPTED_IN"),
  OPTED_OUT("OPTED_OUT"),
  DISMISSED("DISMISSED"),
  AUTO_OPTED_IN("AUTO_OPTED_IN"),
  /**
   * Returned by [safeValueOf] for a raw value that matches none of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UserMarketingPreferencesEmailValueEnum",
    listOf("OPTED_IN",
    "OPTED_OUT",
    "DISMISSED",
    "AUTO_OPTED_IN"))

    /**
     * Searches all constants, UNKNOWN__ included, so the string "AUTO_OPTED_IN" gives
     * AUTO_OPTED_IN and "OTHER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserMarketingPreferencesEmailValueEnum = values().find {
        it.rawValue == rawValue
     } ?: UNKNOWN__

    fun knownValues(): Array<UserMarketingPreferencesEmailValueEnum> = arrayOf(
          OPTED_IN,
          OPTED_OUT,
          DISMISSED,
          AUTO_OPTED_IN)
  }
}
