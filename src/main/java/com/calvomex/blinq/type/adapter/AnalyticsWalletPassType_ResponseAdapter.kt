/*
 * Converts AnalyticsWalletPassType to and from a JSON string, parsing with safeValueOf and writing
 * the enum's rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsWalletPassType

object AnalyticsWalletPassType_ResponseAdapter : Adapter<AnalyticsWalletPassType> {
  /**
   * Consumes one string token; the !! turns a null value into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsWalletPassType {
    val rawValue = reader.nextString()!!
    return AnalyticsWalletPassType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsWalletPassType) {
    writer.value(value.rawValue)
  }
}
