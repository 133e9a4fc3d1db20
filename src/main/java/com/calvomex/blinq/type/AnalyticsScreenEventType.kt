package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of an analytics screen event
 */
enum class AnalyticsScreenEventType(val rawValue: String) {
  /**
   * Adding a constant means also adding its string to the type list and to knownValues.
   */
  screen("screen"),
  /**
   * An enum value of [AnalyticsScreenEventType] that is not present in the current GraphQL schema used to build the Android models.
   *
   * If this value is returned by the server it means the current schema used by the backend has a
   * value that did not exist when this version of the Apollo client was released.
   * If you want to be able to receive the values that have been added to the schema since then,
   * update your Apollo client version.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only "screen" is declared here, so UNKNOWN__ stays a client-side fallback and is not a
     * schema value.
     */
    val type = EnumType(
      "AnalyticsScreenEventType",
          listOf(
        "screen"

      )
    )

    /**
     * A lookup never fails: an unmatched string such as "track" yields UNKNOWN__, so callers must
     * handle that value rather than expect "screen".
     */
    fun safeValueOf(rawValue: String): AnalyticsScreenEventType {
      for (value in AnalyticsScreenEventType.values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * An array of [AnalyticsScreenEventType] that were known when the current Apollo client was released.
     *
     * If this list contains an enum that does not yet exist in the schema, you will be able to receive
     * that enum in your operations but you will not be able to use it as an input during your operation.
     *
     * If the list has more values than what the backend knows, your server will be able to run your operations
     * but you will only receive enums that were known at the time it was implemented.
     *
     * See also: [knownValues]
     */
    fun knownValues() = arrayOf(
      screen
    )
  }
}
