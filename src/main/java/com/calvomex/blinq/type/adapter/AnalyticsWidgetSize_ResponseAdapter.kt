/*
 * Reads and writes AnalyticsWidgetSize as one JSON string, going through safeValueOf on input and
 * rawValue on output.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsWidgetSize

object AnalyticsWidgetSize_ResponseAdapter : Adapter<AnalyticsWidgetSize> {
  /**
   * A null string from the reader makes the !! throw a NullPointerException before the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsWidgetSize {
    val rawValue = reader.nextString()!!
    return AnalyticsWidgetSize.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsWidgetSize) {
    writer.value(value.rawValue)
  }
}
