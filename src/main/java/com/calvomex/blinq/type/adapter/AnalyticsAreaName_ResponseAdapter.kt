/*
 * Apollo adapter for AnalyticsAreaName. fromJson passes the string it reads to
 * AnalyticsAreaName.safeValueOf, and toJson writes rawValue as a JSON string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsAreaName

object AnalyticsAreaName_ResponseAdapter : Adapter<AnalyticsAreaName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsAreaName {
    // A JSON null makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsAreaName.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsAreaName) {
    writer.value(value.rawValue)
  }
}
