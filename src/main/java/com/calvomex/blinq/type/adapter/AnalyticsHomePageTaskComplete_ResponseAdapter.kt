/*
 * Apollo adapter for AnalyticsHomePageTaskComplete. fromJson reads one JSON string and resolves it
 * through safeValueOf, and toJson writes the enum's rawValue as a JSON string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsHomePageTaskComplete

object AnalyticsHomePageTaskComplete_ResponseAdapter : Adapter<AnalyticsHomePageTaskComplete> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsHomePageTaskComplete {
    // A JSON null throws a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsHomePageTaskComplete.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsHomePageTaskComplete) {
    writer.value(value.rawValue)
  }
}
