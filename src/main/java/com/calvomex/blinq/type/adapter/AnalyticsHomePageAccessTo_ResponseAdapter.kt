/*
 * Apollo adapter for AnalyticsHomePageAccessTo. fromJson reads one JSON string and resolves it
 * with safeValueOf, and toJson writes the value's rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsHomePageAccessTo

object AnalyticsHomePageAccessTo_ResponseAdapter : Adapter<AnalyticsHomePageAccessTo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsHomePageAccessTo {
    // The field must be a string, because a JSON null makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsHomePageAccessTo.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsHomePageAccessTo) {
    writer.value(value.rawValue)
  }
}
