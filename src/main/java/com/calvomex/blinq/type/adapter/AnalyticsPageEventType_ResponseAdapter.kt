/*
 * Apollo adapter for AnalyticsPageEventType. fromJson maps the JSON string it reads through
 * safeValueOf, and toJson writes the value's rawValue as a string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsPageEventType

object AnalyticsPageEventType_ResponseAdapter : Adapter<AnalyticsPageEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsPageEventType {
    // A null in the JSON makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsPageEventType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsPageEventType) {
    writer.value(value.rawValue)
  }
}
