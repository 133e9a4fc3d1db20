/*
 * Converts AnalyticsTrackEventName to and from JSON text: a string token is parsed with
 * safeValueOf and rawValue is written on output.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsTrackEventName

object AnalyticsTrackEventName_ResponseAdapter : Adapter<AnalyticsTrackEventName> {
  /**
   * The !! makes a null string from the reader throw a NullPointerException instead of reaching
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackEventName {
    val rawValue = reader.nextString()!!
    return AnalyticsTrackEventName.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsTrackEventName) {
    writer.value(value.rawValue)
  }
}
