/*
 * Maps social link kinds to enum constants, falling back to UNKNOWN__ for any unmatched string.
 * The companion object pairs the GraphQL enum type with a lookup that does not throw and a list of
 * the named kinds.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsSignatureSocialLinkType(val `rawValue`: String) {
  website("website"),
  facebook("facebook"),
  linkedin("linkedin"),
  instagram("instagram"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only website, facebook, linkedin and instagram are registered here.
     */
    val type: EnumType = EnumType(
      "AnalyticsSignatureSocialLinkType",
      listOf(
        "website",
        "facebook",
        "linkedin",
        "instagram"
      )
    )

    /**
     * Linear search over values() using case-sensitive equality. For example, "facebook" returns
     * facebook, while "twitter" matches nothing and returns UNKNOWN__, with no exception.
     */
    fun safeValueOf(rawValue: String): AnalyticsSignatureSocialLinkType {
      for (enumItem in AnalyticsSignatureSocialLinkType.values()) {
        if (enumItem.rawValue == rawValue) {
          return enumItem
        }
      }
      // fallback to the UNKNOWN__ enum item
      return UNKNOWN__
    }

    /**
     * Holds the four named kinds; UNKNOWN__ is not included.
     */
    fun knownValues(): Array<AnalyticsSignatureSocialLinkType> =
        arrayOf(website, facebook, linkedin, instagram)
  }
}
