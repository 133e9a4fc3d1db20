/*
 * Maps the schema's page event type to a Kotlin enum, with UNKNOWN__ catching any raw value not
 * listed.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsPageEventType(val rawValue: String) {
  page("page"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values, leaving UNKNOWN__ out.
     */
    val type = EnumType(
      "AnalyticsPageEventType",
      listOf(
        "page"
      )
    )

    /**
     * Matches on rawValue, so "page" gives page and any other string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsPageEventType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    // All values except UNKNOWN__
    fun knownValues(): Array<AnalyticsPageEventType> = arrayOf(
      page
    )
  }
}
