/*
 * Turns a raw GraphQL string into an identify event type, falling back to UNKNOWN__ for any value
 * not in the schema list.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsIdentifyEventType(
  val rawValue: String,
) {
  identify("identify"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "AnalyticsIdentifyEventType",
      listOf("identify")
    )

    /**
     * Searches all entries, UNKNOWN__ included: "identify" gives identify, and "track" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsIdentifyEventType = values().find {
          it.rawValue == rawValue
      } ?: UNKNOWN__

    fun knownValues(): Array<AnalyticsIdentifyEventType> = arrayOf(identify)
  }
}
