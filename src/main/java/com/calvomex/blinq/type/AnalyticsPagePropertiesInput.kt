/*
 * Carries optional page-view attribution and context values, such as campaign tags, click IDs,
 * referrer details, card identifiers and a modal flag, as a GraphQL input object. Each field uses
 * Apollo's Optional so an omitted field can be told apart from an explicit null.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they know, e.g.
 * AnalyticsPagePropertiesInput(utm_source = Optional.Present("newsletter")), while
 * Optional.Present(null) sends an explicit null instead of leaving the field out.
 */
data class AnalyticsPagePropertiesInput(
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
  val host: Optional<String?> = Optional.Absent,
  val path: Optional<String?> = Optional.Absent,
  val page_id: Optional<String?> = Optional.Absent,
  val card_id: Optional<String?> = Optional.Absent,
  val viewer_id: Optional<String?> = Optional.Absent,
  val card_user_id: Optional<String?> = Optional.Absent,
  val card_org_id: Optional<String?> = Optional.Absent,
  val card_update_id: Optional<String?> = Optional.Absent,
  val email_signature_id: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val open_source: Optional<String?> = Optional.Absent,
  val is_modal: Optional<Boolean?> = Optional.Absent
)
