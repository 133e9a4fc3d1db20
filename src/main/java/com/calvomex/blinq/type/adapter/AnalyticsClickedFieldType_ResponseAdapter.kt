/*
 * Apollo adapter for AnalyticsClickedFieldType. fromJson passes the JSON string it reads to
 * safeValueOf, and toJson writes the enum's rawValue as a string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsClickedFieldType

object AnalyticsClickedFieldType_ResponseAdapter : Adapter<AnalyticsClickedFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsClickedFieldType {
    // A JSON null here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsClickedFieldType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsClickedFieldType) {
    writer.value(value.rawValue)
  }
}
