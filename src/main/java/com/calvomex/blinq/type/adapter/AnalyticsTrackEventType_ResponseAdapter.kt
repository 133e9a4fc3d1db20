/*
 * Handles AnalyticsTrackEventType as a JSON string, parsing it with safeValueOf and emitting the
 * enum's rawValue when writing.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsTrackEventType

object AnalyticsTrackEventType_ResponseAdapter : Adapter<AnalyticsTrackEventType> {
  /**
   * One string token is consumed; a null value makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackEventType {
    val rawValue = reader.nextString()!!
    return AnalyticsTrackEventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsTrackEventType) {
    writer.value(value.rawValue)
  }
}
