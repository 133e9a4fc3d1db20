/*
 * Turns the JSON string for AnalyticsSubscriptionTerm into the enum with safeValueOf and writes
 * the enum back as its rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsSubscriptionTerm

object AnalyticsSubscriptionTerm_ResponseAdapter : Adapter<AnalyticsSubscriptionTerm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsSubscriptionTerm {
    val rawValue = reader.nextString()!!
    return AnalyticsSubscriptionTerm.safeValueOf(rawValue)
  }

  /**
   * Writes a bare string value, so the caller must already have positioned the writer where a
   * value is allowed.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsSubscriptionTerm) {
    writer.value(value.rawValue)
  }
}
