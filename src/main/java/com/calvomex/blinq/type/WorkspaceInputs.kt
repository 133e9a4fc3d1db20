package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class WorkspaceInputs(
  val rawValue: String,
) {
  /**
   * The name of the company.
   */
  companyname("companyname"),
  /**
   * The website of the company.
   */
  website("website"),
  /**
   * Indicates whether the logo has been uploaded.
   */
  logouploaded("logouploaded"),
  /**
   * Indicates whether the logo has been detected.
   */
  logodetected("logodetected"),
  /**
   * Fallback for names the schema may add later; it is never sent and is left out of type and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "WorkspaceInputs",
      values = listOf("companyname", "website", "logouploaded", "logodetected")
    )

    /**
     * Unmatched strings, including an empty one, map to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): WorkspaceInputs = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<WorkspaceInputs> {
      return arrayOf(companyname, website, logouploaded, logodetected)
    }
  }
}
