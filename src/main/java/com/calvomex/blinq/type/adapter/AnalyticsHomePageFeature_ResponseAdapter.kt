/*
 * Apollo adapter for AnalyticsHomePageFeature. fromJson hands the JSON string it reads to
 * safeValueOf, and toJson writes the enum's rawValue as a string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsHomePageFeature

object AnalyticsHomePageFeature_ResponseAdapter : Adapter<AnalyticsHomePageFeature> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsHomePageFeature {
    // A JSON null here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsHomePageFeature.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsHomePageFeature) {
    writer.value(value.rawValue)
  }
}
