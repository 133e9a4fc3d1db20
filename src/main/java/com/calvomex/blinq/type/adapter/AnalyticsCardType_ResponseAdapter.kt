/*
 * Apollo adapter for AnalyticsCardType. fromJson maps the JSON string it reads through
 * safeValueOf, and toJson writes rawValue as the JSON string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsCardType

object AnalyticsCardType_ResponseAdapter : Adapter<AnalyticsCardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsCardType {
    // A JSON null throws a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsCardType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsCardType) {
    writer.value(value.rawValue)
  }
}
