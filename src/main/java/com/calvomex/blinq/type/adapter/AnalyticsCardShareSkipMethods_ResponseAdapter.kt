/*
 * Apollo adapter for AnalyticsCardShareSkipMethods. fromJson reads one JSON string and resolves it
 * through safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsCardShareSkipMethods

object AnalyticsCardShareSkipMethods_ResponseAdapter : Adapter<AnalyticsCardShareSkipMethods> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsCardShareSkipMethods {
    // A null in the JSON fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsCardShareSkipMethods.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsCardShareSkipMethods) {
    writer.value(value.rawValue)
  }
}
