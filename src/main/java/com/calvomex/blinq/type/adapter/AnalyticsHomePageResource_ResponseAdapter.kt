/*
 * Apollo adapter for AnalyticsHomePageResource. fromJson reads a JSON string and maps it through
 * safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsHomePageResource

object AnalyticsHomePageResource_ResponseAdapter : Adapter<AnalyticsHomePageResource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsHomePageResource {
    // A null in the JSON makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsHomePageResource.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsHomePageResource) {
    writer.value(value.rawValue)
  }
}
