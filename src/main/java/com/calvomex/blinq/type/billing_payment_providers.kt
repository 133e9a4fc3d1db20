/*
 * Turns billing payment provider strings into enum constants; strings other than stripe or
 * revenuecat become UNKNOWN__.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class billing_payment_providers(
  val rawValue: kotlin.String,
) {
  stripe("stripe"),
  revenuecat("revenuecat"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Declares only stripe and revenuecat; UNKNOWN__ is a local fallback that is not in this list.
     */
    val type: EnumType = EnumType(
      name = "billing_payment_providers",
      values = listOf(
        "stripe",
        "revenuecat",
      ),
    )

    /**
     * Matching is case-sensitive: "Stripe" gives UNKNOWN__, while "UNKNOWN__" matches that
     * constant directly.
     */
    fun safeValueOf(rawValue: kotlin.String): billing_payment_providers {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<billing_payment_providers> {
      return arrayOf(
        stripe,
        revenuecat,
      )
    }
  }
}
