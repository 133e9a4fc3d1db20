/*
 * Holds optional screen-level analytics properties for an Apollo GraphQL input object: campaign
 * tags, click identifiers, referral details and a few screen-specific values.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the values it has. Absent is
 * distinct from Optional.Present(null), which holds an explicit null.
 */
data class AnalyticsScreenPropertiesInput(
  val utm_source: Optional<String?> = Optional.Absent,
  val utm_medium: Optional<String?> = Optional.Absent,
  val utm_campaign: Optional<String?> = Optional.Absent,
  val utm_content: Optional<String?> = Optional.Absent,
  val utm_term: Optional<String?> = Optional.Absent,
  val gclid: Optional<String?> = Optional.Absent,
  val fbclid: Optional<String?> = Optional.Absent,
  val ref_page: Optional<String?> = Optional.Absent,
  val ref_path: Optional<String?> = Optional.Absent,
  val ref_cta: Optional<String?> = Optional.Absent,
  val ref_platform: Optional<AnalyticsPlatforms?> = Optional.Absent,
  val ref_original: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val open_source: Optional<String?> = Optional.Absent,
  val logoautodetect_domain: Optional<String?> = Optional.Absent,
  val contact_id: Optional<String?> = Optional.Absent,
  val pairing_state: Optional<PairingState?> = Optional.Absent,
)
