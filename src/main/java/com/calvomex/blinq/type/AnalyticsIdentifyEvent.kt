/*
 * Holds the fields of an analytics identify event; fields without a default must be given, while
 * Optional fields default to Absent, which differs from Optional.Present(null).
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

data class AnalyticsIdentifyEvent(
  val type: AnalyticsIdentifyEventType,
  val traits: Optional<AnalyticsIdentifyEventTraits?> = Optional.Absent,
  val message_id: String,
  val platform: AnalyticsPlatforms,
  val original_platform: Optional<AnalyticsPlatforms?> = Optional.Absent,
  val cpid: String,
  val user_id: String,
  val anonymous_id: Optional<String?> = Optional.Absent,
  val version: Optional<Int?> = Optional.Absent,
)
