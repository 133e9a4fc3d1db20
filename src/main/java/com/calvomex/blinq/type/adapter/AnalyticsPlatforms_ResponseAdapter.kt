/*
 * Apollo adapter for AnalyticsPlatforms. fromJson turns the JSON string it reads into the enum
 * with safeValueOf, and toJson writes rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsPlatforms

object AnalyticsPlatforms_ResponseAdapter : Adapter<AnalyticsPlatforms> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsPlatforms {
    // A JSON null here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return AnalyticsPlatforms.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsPlatforms) {
    writer.value(value.rawValue)
  }
}
