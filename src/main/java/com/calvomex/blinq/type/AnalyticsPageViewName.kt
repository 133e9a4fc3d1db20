package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsPageViewName(
  val rawValue: String
) {
  page_view("page_view"),
  modal_view("modal_view"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The listed values leave out UNKNOWN__, so it never counts as a schema value.
     */
    val type: EnumType = EnumType(
        name = "AnalyticsPageViewName",
        values = listOf("page_view", "modal_view")
      )

    /**
     * Any raw value not matched by a constant, including one the server adds later, maps to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AnalyticsPageViewName {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Returns an array of all the **known** enum values.
     *
     * This excludes the [UNKNOWN__] value.
     */
    fun knownValues(): Array<AnalyticsPageViewName> {
      return arrayOf(page_view, modal_view)
    }
  }
}
