/*
 * Maps email client names to enum constants. Any raw string that matches none of them becomes
 * UNKNOWN__. The companion exposes the GraphQL enum type, a lookup that never throws, and the list
 * of known values.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsSignatureEmailClientType(val `rawValue`: String) {
  gmail("gmail"),
  outlook("outlook"),
  ios_mail("ios_mail"),
  mac_mail("mac_mail"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The type declares only the four named values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "AnalyticsSignatureEmailClientType",
      listOf(
        "gmail",
        "outlook",
        "ios_mail",
        "mac_mail"
      )
    )

    /**
     * Scans values() in declaration order using exact, case-sensitive string equality. For
     * example, "outlook" returns outlook, while "Outlook" or an empty string falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsSignatureEmailClientType {
      for (enumItem in AnalyticsSignatureEmailClientType.values()) {
        if (enumItem.rawValue == rawValue) {
          return enumItem
        }
      }
      // fallback to the UNKNOWN__ enum item
      return UNKNOWN__
    }

    /**
     * Unlike values(), this array excludes UNKNOWN__.
     */
    fun knownValues(): Array<AnalyticsSignatureEmailClientType> =
        arrayOf(gmail, outlook, ios_mail, mac_mail)
  }
}
