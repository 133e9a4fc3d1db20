/*
 * Maps the AnalyticsSignatureEmailClientType enum to and from JSON: it reads one string token into
 * an enum value and writes back the enum's rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsSignatureEmailClientType

object AnalyticsSignatureEmailClientType_ResponseAdapter : Adapter<AnalyticsSignatureEmailClientType> {
  /**
   * Reads a string token and resolves it with safeValueOf; the !! turns a null string into a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsSignatureEmailClientType {
    val rawValue = reader.nextString()!!
    return AnalyticsSignatureEmailClientType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsSignatureEmailClientType) {
    writer.value(value.rawValue)
  }
}
