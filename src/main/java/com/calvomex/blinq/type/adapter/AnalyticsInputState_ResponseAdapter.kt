/*
 * Apollo adapter for AnalyticsInputState. fromJson reads a JSON string and resolves it with
 * safeValueOf, and toJson writes the enum's rawValue back out.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsInputState

object AnalyticsInputState_ResponseAdapter : Adapter<AnalyticsInputState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsInputState {
    // A JSON null here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsInputState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsInputState) {
    writer.value(value.rawValue)
  }
}
