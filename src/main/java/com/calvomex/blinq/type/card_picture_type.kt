/*
 * Converts picture kind strings to enum constants; an unmatched string becomes UNKNOWN__ rather
 * than raising an error.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class card_picture_type(
  val rawValue: kotlin.String,
) {
  logo("logo"),
  profile("profile"),
  cover("cover"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "card_picture_type",
      values = listOf(
        "logo",
        "profile",
        "cover",
      ),
    )

    /**
     * For example, "cover" gives cover, but "Cover" gives UNKNOWN__ because matching is exact.
     */
    fun safeValueOf(rawValue: kotlin.String): card_picture_type {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    /**
     * Returns the three named constants without UNKNOWN__, in the same order as type's values.
     */
    fun knownValues(): Array<card_picture_type> {
      return arrayOf(
        logo,
        profile,
        cover,
      )
    }
  }
}
