/*
 * Turns workspace type strings into enum constants, and gives UNKNOWN__ for any string that no
 * constant carries.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum for workspace types
 */
enum class WorkspaceType(
  val rawValue: kotlin.String,
) {
  INDIVIDUAL("INDIVIDUAL"),
  TEAM("TEAM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Declares only INDIVIDUAL and TEAM as values; UNKNOWN__ is a local fallback and is left out.
     */
    val type: EnumType = EnumType(
      name = "WorkspaceType",
      values = listOf(
        "INDIVIDUAL",
        "TEAM",
      ),
    )

    /**
     * Matching is exact and case-sensitive, so "team" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): WorkspaceType {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<WorkspaceType> {
      return arrayOf(
        INDIVIDUAL,
        TEAM,
      )
    }
  }
}
