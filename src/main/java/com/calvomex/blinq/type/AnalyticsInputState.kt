/*
 * Maps the raw GraphQL strings for how an analytics input was filled onto enum entries, with
 * UNKNOWN__ catching any value outside the schema.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsInputState(
  val rawValue: String,
) {
  autofilled("autofilled"),
  edited("edited"),
  added("added"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "AnalyticsInputState",
      listOf("autofilled",
      "edited",
      "added")
    )

    fun safeValueOf(rawValue: String): AnalyticsInputState = values().find {
          it.rawValue == rawValue
      } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out, so this returns only the three schema values named in type.
     */
    fun knownValues(): Array<AnalyticsInputState> = arrayOf(
  autofilled,
  edited,
  added)
  }
}
