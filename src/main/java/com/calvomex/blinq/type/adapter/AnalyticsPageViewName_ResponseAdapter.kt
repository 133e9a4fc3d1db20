/*
 * Apollo adapter for AnalyticsPageViewName. fromJson reads one JSON string and resolves it through
 * safeValueOf, and toJson writes the enum's rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsPageViewName

object AnalyticsPageViewName_ResponseAdapter : Adapter<AnalyticsPageViewName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsPageViewName {
    // A JSON null throws a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsPageViewName.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsPageViewName) {
    writer.value(value.rawValue)
  }
}
