/*
 * Lists the two-letter source codes for tracked events and resolves a raw string to its constant,
 * or to UNKNOWN__ when no code matches.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Source of a tracked event, as a two-letter code
 */
enum class AnalyticsTrackPropertiesSource(val rawValue: String) {
  ah("ah"),
  al("al"),
  /**
   * Backticks are needed because as is a Kotlin keyword; the raw value stays the plain string
   * "as".
   */
  `as`("as"),
  aw("aw"),
  ac("ac"),
  cw("cw"),
  db("db"),
  dl("dl"),
  es("es"),
  gw("gw"),
  ih("ih"),
  /**
   * Escaped for the same reason: is is a Kotlin keyword.
   */
  `is`("is"),
  iw("iw"),
  ic("ic"),
  wa("wa"),
  wi("wi"),
  io("io"),
  ao("ao"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AnalyticsTrackPropertiesSource",
      values = listOf("ah", "al", "as", "aw", "ac", "cw", "db", "dl", "es", "gw", "ih", "is", "iw",
          "ic", "wa", "wi", "io", "ao")
    )

    /**
     * Walks all 18 known codes in order, so a miss scans the whole list before UNKNOWN__ is
     * returned.
     */
    fun safeValueOf(rawValue: String): AnalyticsTrackPropertiesSource {
      for (knownValue in knownValues()) {
        if (knownValue.rawValue == rawValue) {
          return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AnalyticsTrackPropertiesSource> = arrayOf(
      ah,
      al,
      `as`,
      aw,
      ac,
      cw,
      db,
      dl,
      es,
      gw,
      ih,
      `is`,
      iw,
      ic,
      wa,
      wi,
      io,
      ao,
    )
  }
}
