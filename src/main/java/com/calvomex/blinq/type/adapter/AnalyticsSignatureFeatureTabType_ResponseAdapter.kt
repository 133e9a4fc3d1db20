/*
 * Converts AnalyticsSignatureFeatureTabType between its JSON string and the enum, parsing with
 * safeValueOf and writing the rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsSignatureFeatureTabType

object AnalyticsSignatureFeatureTabType_ResponseAdapter : Adapter<AnalyticsSignatureFeatureTabType> {
  /**
   * The token must be a string; a null result of nextString makes the !! throw a
   * NullPointerException before any lookup happens.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsSignatureFeatureTabType {
    val rawValue = reader.nextString()!!
    return AnalyticsSignatureFeatureTabType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsSignatureFeatureTabType) {
    writer.value(value.rawValue)
  }
}
