package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

/**
 * An analytics screen event.
 *
 * @property type - The type of the event
 * @property properties - Analytics Event properties
 * @property name - Supply a track event name that can be used for tracking
 * @property area - Informs storing the analytics event on the given topic
 * @property message_id - The unique message id for a message entity
 * @property platform - The platform that generated the analytics event
 * @property original_platform - The original platform that generated the analytics event
 * @property cpid - The power user id
 * @property user_id - The user id
 * @property anonymous_id - Predefined anonymous id
 * @property version - A version integer to explicitly specify new types of analytics events
 */
data class AnalyticsScreenEvent(
  val type: AnalyticsScreenEventType,
  val properties: Optional<AnalyticsScreenPropertiesInput?> = Optional.Absent,
  val name: Optional<AnalyticsScreenName?> = Optional.Absent,
  val area: Optional<AnalyticsAreaName?> = Optional.Absent,
  val message_id: String,
  val platform: AnalyticsPlatforms,
  val original_platform: Optional<AnalyticsPlatforms?> = Optional.Absent,
  val cpid: String,
  val user_id: String,
  val anonymous_id: Optional<String?> = Optional.Absent,
  val version: Optional<Int?> = Optional.Absent
)
