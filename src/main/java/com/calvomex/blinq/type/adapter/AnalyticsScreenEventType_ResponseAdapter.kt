/*
 * Apollo adapter for AnalyticsScreenEventType. fromJson reads a JSON string and resolves it
 * through safeValueOf, and toJson writes the value's rawValue as a string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsScreenEventType

object AnalyticsScreenEventType_ResponseAdapter : Adapter<AnalyticsScreenEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenEventType {
    // The field must hold a string, because a JSON null makes the !! throw.
    val rawValue = reader.nextString()!!
    return AnalyticsScreenEventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsScreenEventType) {
    writer.value(value.rawValue)
  }
}
