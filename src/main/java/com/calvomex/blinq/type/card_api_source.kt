/*
 * Converts card source strings to enum constants, and falls back to UNKNOWN__ when no constant's
 * raw value matches.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * The source of this card.
 * Can be either firestore or graphql.
 */
enum class card_api_source(
  val rawValue: kotlin.String,
) {
  firestore("firestore"),
  graphql("graphql"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "card_api_source",
      values = listOf(
        "firestore",
        "graphql",
      ),
    )

    /**
     * Searches values(), which is a fresh array on each call, so UNKNOWN__ itself is among the
     * candidates.
     */
    fun safeValueOf(rawValue: kotlin.String): card_api_source {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    /**
     * Unlike values(), this leaves out UNKNOWN__ and holds the same two names as type.
     */
    fun knownValues(): Array<card_api_source> {
      return arrayOf(
        firestore,
        graphql,
      )
    }
  }
}
