/*
 * Apollo adapter for AnalyticsFieldType. fromJson turns the JSON string it reads into the enum
 * through safeValueOf, and toJson writes rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsFieldType

object AnalyticsFieldType_ResponseAdapter : Adapter<AnalyticsFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsFieldType {
    // A JSON null throws a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsFieldType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsFieldType) {
    writer.value(value.rawValue)
  }
}
