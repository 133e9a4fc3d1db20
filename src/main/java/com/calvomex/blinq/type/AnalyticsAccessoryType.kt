/*
 * Maps lowercase analytics accessory strings to enum entries and returns UNKNOWN__ for any other
 * string. Entry names equal their raw values, and knownValues matches the descriptor's five
 * values.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsAccessoryType(
  val rawValue: String,
) {
  /**
   * Backticks let the modifier keyword external serve as an entry name.
   */
  `external`("external"),
  card_plastic_light("card_plastic_light"),
  card_plastic_dark("card_plastic_dark"),
  card_plastic_essential("card_plastic_essential"),
  card_plastic_custom("card_plastic_custom"),
  /**
   * An enum value that is not yet known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsAccessoryType",
      values = listOf(
        "external",
        "card_plastic_light",
        "card_plastic_dark",
        "card_plastic_essential",
        "card_plastic_custom"
      )
    )

    /**
     * Exact match only: "card_plastic_dark" matches, while "CARD_PLASTIC_DARK" falls to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsAccessoryType =
        AnalyticsAccessoryType.values().find { enum ->
        enum.rawValue == rawValue
      } ?: AnalyticsAccessoryType.UNKNOWN__

    /**
     * Omits UNKNOWN__, which safeValueOf can still return.
     */
    fun knownValues(): Array<AnalyticsAccessoryType> = arrayOf(
        AnalyticsAccessoryType.external,
        AnalyticsAccessoryType.card_plastic_light,
        AnalyticsAccessoryType.card_plastic_dark,
        AnalyticsAccessoryType.card_plastic_essential,
        AnalyticsAccessoryType.card_plastic_custom
      )
  }
}
