/*
 * Reads and writes the AnalyticsSubscriptionPlan enum as a single JSON string value, using
 * safeValueOf to parse and rawValue to write.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsSubscriptionPlan

object AnalyticsSubscriptionPlan_ResponseAdapter : Adapter<AnalyticsSubscriptionPlan> {
  /**
   * Consumes exactly one string token; the !! makes a null value throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsSubscriptionPlan {
    val rawValue = reader.nextString()!!
    return AnalyticsSubscriptionPlan.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsSubscriptionPlan) {
    writer.value(value.rawValue)
  }
}
