/*
 * Apollo adapter for AnalyticsAccessoryType. fromJson turns a JSON string into the enum with
 * safeValueOf, and toJson writes the enum's rawValue back as a JSON string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsAccessoryType

object AnalyticsAccessoryType_ResponseAdapter : Adapter<AnalyticsAccessoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsAccessoryType {
    // The value must be a JSON string; a null fails at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsAccessoryType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsAccessoryType) {
    writer.value(value.rawValue)
  }
}
