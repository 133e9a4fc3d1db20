/*
 * Serialises AnalyticsSignatureSocialLinkType as a plain JSON string and reads it back from one,
 * going through rawValue on output and safeValueOf on input.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsSignatureSocialLinkType

object AnalyticsSignatureSocialLinkType_ResponseAdapter : Adapter<AnalyticsSignatureSocialLinkType> {
  /**
   * Expects a string token at the reader's position; the !! raises a NullPointerException if none
   * is returned.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsSignatureSocialLinkType {
    val rawValue = reader.nextString()!!
    return AnalyticsSignatureSocialLinkType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsSignatureSocialLinkType) {
    writer.value(value.rawValue)
  }
}
