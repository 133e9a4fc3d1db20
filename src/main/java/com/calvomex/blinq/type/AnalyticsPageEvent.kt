/*
 * Carries one page-view analytics event as a GraphQL input value, with required ids and platform
 * plus optional extras.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

data class AnalyticsPageEvent(
  val type: AnalyticsPageEventType,
  val properties: Optional<AnalyticsPagePropertiesInput?> = Optional.Absent,
  val name: Optional<AnalyticsPageViewName?> = Optional.Absent,
  val message_id: String,
  val platform: AnalyticsPlatforms,
  val original_platform: Optional<AnalyticsPlatforms?> = Optional.Absent,
  val cpid: String,
  val user_id: String,
  val anonymous_id: Optional<String?> = Optional.Absent,
  val version: Optional<Int?> = Optional.Absent
)
