/*
 * Maps the GraphQL CardAttributeCategory enum to Kotlin constants, each keyed by its lowercase raw
 * string. UNKNOWN__ is the fallback for any raw value not listed here, and it is left out of both
 * the schema type and knownValues.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class CardAttributeCategory(val rawValue: String) {
  personal("personal"),

  general("general"),

  social("social"),

  messaging("messaging"),

  business("business"),

  payment("payment"),

  image("image"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType(
      name = "CardAttributeCategory",
      values = listOf("personal", "general", "social", "messaging", "business", "payment",
          "image")
    )

    /**
     * Scans every constant, UNKNOWN__ included, and compares case-sensitively: "payment" gives
     * payment, "Payment" gives UNKNOWN__, and an unmatched string never throws.
     */
    fun safeValueOf(rawValue: String): CardAttributeCategory = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * All known values, without [UNKNOWN__]
     */
    fun knownValues(): Array<CardAttributeCategory> = arrayOf(
      personal,
      general,
      social,
      messaging,
      business,
      payment,
      image
    )
  }
}
