/*
 * Apollo adapter for AnalyticsIdentifyEventType. fromJson passes the JSON string it reads to
 * safeValueOf, and toJson writes the value's rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsIdentifyEventType

object AnalyticsIdentifyEventType_ResponseAdapter : Adapter<AnalyticsIdentifyEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsIdentifyEventType {
    // The value must be a JSON string, because a null makes the !! throw.
    val rawValue = reader.nextString()!!
    return AnalyticsIdentifyEventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsIdentifyEventType) {
    writer.value(value.rawValue)
  }
}
