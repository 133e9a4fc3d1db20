/*
 * Mirrors the two schema values of GoogleWorkspaceIntegrationUserType, with UNKNOWN__ standing for
 * any raw string that matches neither.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

public enum class GoogleWorkspaceIntegrationUserType(
  public val rawValue: String,
) {
  blinq_admin("blinq_admin"),
  guest_admin("guest_admin"),
  /**
   * Fallback only: it is left out of both the schema value list and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(name = "GoogleWorkspaceIntegrationUserType", values =
        listOf("blinq_admin",
        "guest_admin"))

    /**
     * Linear, case-sensitive match on rawValue, so "owner" or "Guest_admin" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): GoogleWorkspaceIntegrationUserType = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<GoogleWorkspaceIntegrationUserType> = arrayOf(blinq_admin,
        guest_admin)
  }
}
