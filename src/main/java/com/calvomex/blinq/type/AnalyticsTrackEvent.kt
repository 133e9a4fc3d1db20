package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

/**
 * Track event definition
 */
data class AnalyticsTrackEvent(
  /**
   * Event name
   */
  val name: AnalyticsTrackEventName,
  /**
   * Event type
   */
  val type: AnalyticsTrackEventType,
  /**
   * Event properties
   */
  val properties: Optional<AnalyticsTrackPropertiesInput?> = Optional.Absent,
  /**
   * Message ID
   */
  val message_id: String,
  /**
   * Target platform
   */
  val platform: AnalyticsPlatforms,
  /**
   * Original platform
   */
  val original_platform: Optional<AnalyticsPlatforms?> = Optional.Absent,
  val cpid: String,
  /**
   * User ID
   */
  val user_id: String,
  /**
   * Anonymous ID
   */
  val anonymous_id: Optional<String?> = Optional.Absent,
  /**
   * Event version
   */
  val version: Optional<Int?> = Optional.Absent,
)
