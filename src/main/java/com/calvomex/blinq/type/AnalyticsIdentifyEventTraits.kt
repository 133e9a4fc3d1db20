/*
 * Holds the traits of an analytics identify event as an Apollo input object. Every field defaults
 * to Optional.Absent, so a caller sets only the traits it knows. Absent leaves a field out of the
 * sent input, while Optional.Present(null) sends an explicit null.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional
import kotlin.collections.List

/**
 * Entries of workspaces may be null, and the list itself may be absent or null.
 */
data class AnalyticsIdentifyEventTraits(
  val email: Optional<String?> = Optional.Absent,
  val gclid: Optional<String?> = Optional.Absent,
  val fbclid: Optional<String?> = Optional.Absent,
  val profile_claimed: Optional<Boolean?> = Optional.Absent,
  val acquired_via_email_sig: Optional<Boolean?> = Optional.Absent,
  val plan: Optional<plan_types?> = Optional.Absent,
  val role: Optional<role_types?> = Optional.Absent,
  val total_individual_cards: Optional<Int?> = Optional.Absent,
  val total_individual_virtual_backgrounds: Optional<Int?> = Optional.Absent,
  val total_individual_email_signatures: Optional<Int?> = Optional.Absent,
  val total_business_cards_created: Optional<Int?> = Optional.Absent,
  val total_business_cards_activated: Optional<Int?> = Optional.Absent,
  val mrr: Optional<Int?> = Optional.Absent,
  val card_api_source: Optional<card_api_source?> = Optional.Absent,
  val graphql_cards_api_release_phase: Optional<Int?> = Optional.Absent,
  val workspaces: Optional<List<String?>?> = Optional.Absent,
)
