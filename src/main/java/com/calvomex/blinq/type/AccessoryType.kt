/*
 * Maps AccessoryType wire strings to enum entries and falls back to UNKNOWN__ for any string it
 * does not recognise. The type descriptor and knownValues list the same five entries, and both
 * leave out UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AccessoryType(
  val rawValue: String,
) {
  CARD_PLASTIC_LIGHT("CARD_PLASTIC_LIGHT"),
  CARD_PLASTIC_DARK("CARD_PLASTIC_DARK"),
  CARD_PLASTIC_ESSENTIAL("CARD_PLASTIC_ESSENTIAL"),
  CARD_PLASTIC_CUSTOM("CARD_PLASTIC_CUSTOM"),
  EXTERNAL("EXTERNAL"),
  /**
   * An enum value that is not yet known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AccessoryType",
      values = listOf(
        "CARD_PLASTIC_LIGHT",
        "CARD_PLASTIC_DARK",
        "CARD_PLASTIC_ESSENTIAL",
        "CARD_PLASTIC_CUSTOM",
        "EXTERNAL"
      )
    )

    /**
     * Case-sensitive linear scan: "EXTERNAL" gives EXTERNAL, while "external" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AccessoryType = AccessoryType.values().find { enum ->
        enum.rawValue == rawValue
      } ?: AccessoryType.UNKNOWN__

    /**
     * Excludes UNKNOWN__, although safeValueOf can still return it.
     */
    fun knownValues(): Array<AccessoryType> = arrayOf(
        AccessoryType.CARD_PLASTIC_LIGHT,
        AccessoryType.CARD_PLASTIC_DARK,
        AccessoryType.CARD_PLASTIC_ESSENTIAL,
        AccessoryType.CARD_PLASTIC_CUSTOM,
        AccessoryType.EXTERNAL
      )
  }
}
