/*
 * Converts template kind strings to individual or shared, with UNKNOWN__ for anything else.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class card_template_type(
  val rawValue: kotlin.String,
) {
  individual("individual"),
  shared("shared"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists individual and shared only; UNKNOWN__ stays out of the declared values.
     */
    val type: EnumType = EnumType(
      name = "card_template_type",
      values = listOf(
        "individual",
        "shared",
      ),
    )

    /**
     * Matching on rawValue is exact, so "Shared" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): card_template_type {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<card_template_type> {
      return arrayOf(
        individual,
        shared,
      )
    }
  }
}
