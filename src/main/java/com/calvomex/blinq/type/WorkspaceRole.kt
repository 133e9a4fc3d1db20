/*
 * Maps workspace role strings to enum constants, with UNKNOWN__ catching any unrecognized value.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class WorkspaceRole(
  val rawValue: String,
) {
  OWNER("OWNER"),
  ADMIN("ADMIN"),
  MEMBER("MEMBER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "WorkspaceRole",
      values = listOf("OWNER", "ADMIN", "MEMBER")
    )

    /**
     * For example "ADMIN" gives ADMIN and "GUEST" gives UNKNOWN__; matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): WorkspaceRole = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<WorkspaceRole> {
      return arrayOf(OWNER, ADMIN, MEMBER)
    }
  }
}
