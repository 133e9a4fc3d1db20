/*
 * Maps AnalyticsTrackPropertiesSource between a JSON string and the enum, reading via safeValueOf
 * and writing the rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource

object AnalyticsTrackPropertiesSource_ResponseAdapter : Adapter<AnalyticsTrackPropertiesSource> {
  /**
   * Reads the next token as a string; the !! throws a NullPointerException if the reader yields
   * null rather than text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackPropertiesSource {
    val rawValue = reader.nextString()!!
    return AnalyticsTrackPropertiesSource.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsTrackPropertiesSource) {
    writer.value(value.rawValue)
  }
}
