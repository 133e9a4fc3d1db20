package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 * User workspace roles.
 */
enum class UserWorkspaceRole(val rawValue: String) {
  ADMIN("ADMIN"),

  MEMBER("MEMBER"),

  OWNER("OWNER"),

  /**
   * Generated when the server adds a new enum value.
   * Use [knownValues] to list all known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the server's values; UNKNOWN__ is left out because it is client-side only.
     */
    val type: EnumType = EnumType(name = "UserWorkspaceRole", values = listOf("ADMIN", "MEMBER",
        "OWNER"))

    /**
     * Never throws on an unrecognized string and maps it to UNKNOWN__, so newer server values
     * still parse.
     */
    fun safeValueOf(rawValue: String): UserWorkspaceRole = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so callers get only the values the server defines.
     */
    fun knownValues(): Array<UserWorkspaceRole> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
