/*
 * Matches raw schema strings to PairingState constants, and any string it does not recognise falls
 * back to UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enumeration.
 */
enum class PairingState(
  public val rawValue: String,
) {
  successful("successful"),
  unsuccessful("unsuccessful"),
  selectcard_initial("selectcard_initial"),
  selectcard_subsequent("selectcard_subsequent"),
  /**
   * Left out of type and knownValues, and returned by safeValueOf when no raw value matches.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PairingState", listOf("successful", "unsuccessful",
        "selectcard_initial", "selectcard_subsequent"))

    public fun knownValues(): Array<PairingState> = arrayOf(
        successful,
        unsuccessful,
        selectcard_initial,
        selectcard_subsequent,
    )

    /**
     * Matching is exact and case-sensitive: "successful" gives successful, while "SUCCESSFUL"
     * gives UNKNOWN__. The scan also covers UNKNOWN__, so the raw string "UNKNOWN__" maps to it.
     */
    public fun safeValueOf(rawValue: String): PairingState =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
