/*
 * Apollo adapter for AnalyticsExportContactSource. fromJson reads a JSON string and resolves it
 * through safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsExportContactSource

object AnalyticsExportContactSource_ResponseAdapter : Adapter<AnalyticsExportContactSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsExportContactSource {
    // A null value in the JSON makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsExportContactSource.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsExportContactSource) {
    writer.value(value.rawValue)
  }
}
