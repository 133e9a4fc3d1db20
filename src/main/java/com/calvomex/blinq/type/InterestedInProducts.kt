/*
 * Mirrors the five schema values of InterestedInProducts, with UNKNOWN__ as the fallback for any
 * other raw string.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

public enum class InterestedInProducts(
  public val rawValue: String,
) {
  digital_business_cards("digital_business_cards"),
  email_signatures("email_signatures"),
  nfc_card_or_physical_products("nfc_card_or_physical_products"),
  virtual_backgrounds("virtual_backgrounds"),
  other("other"),
  /**
   * Not a schema value: it is absent from type's list and from knownValues, and safeValueOf
   * returns it when nothing matches.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(name = "InterestedInProducts", values =
        listOf("digital_business_cards",
        "email_signatures",
        "nfc_card_or_physical_products",
        "virtual_backgrounds",
        "other"))

    /**
     * Compares rawValue exactly, so "other" gives other while "Other" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): InterestedInProducts = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<InterestedInProducts> = arrayOf(digital_business_cards,
        email_signatures,
        nfc_card_or_physical_products,
        virtual_backgrounds,
        other)
  }
}
