/*
 * Holds the single track event type, with UNKNOWN__ as the fallback for any other string.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Track event type
 */
enum class AnalyticsTrackEventType(val rawValue: String) {
  track("track"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsTrackEventType",
      values = listOf("track")
    )

    /**
     * Returns track only for the exact string "track"; "Track" or "identify" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AnalyticsTrackEventType {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AnalyticsTrackEventType> = arrayOf(
      track,
    )
  }
}
