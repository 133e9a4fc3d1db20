/*
 * Maps signature editor tab names to enum constants, with UNKNOWN__ standing in for unrecognised
 * input. The companion object exposes the GraphQL enum type, a lookup that does not throw, and the
 * list of named tabs.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class AnalyticsSignatureFeatureTabType(val `rawValue`: String) {
  details("details"),
  images("images"),
  links("links"),
  design("design"),
  banners("banners"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type names the five tabs and omits UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "AnalyticsSignatureFeatureTabType",
      listOf(
        "details",
        "images",
        "links",
        "design",
        "banners"
      )
    )

    /**
     * Checks each constant's rawValue for an exact match and returns the first hit. For example,
     * "links" returns links, while "Links" returns UNKNOWN__ because the comparison is
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): AnalyticsSignatureFeatureTabType {
      for (enumItem in AnalyticsSignatureFeatureTabType.values()) {
        if (enumItem.rawValue == rawValue) {
          return enumItem
        }
      }
      // fallback to the UNKNOWN__ enum item
      return UNKNOWN__
    }

    /**
     * Returns the five tabs without UNKNOWN__.
     */
    fun knownValues(): Array<AnalyticsSignatureFeatureTabType> =
        arrayOf(details, images, links, design, banners)
  }
}
