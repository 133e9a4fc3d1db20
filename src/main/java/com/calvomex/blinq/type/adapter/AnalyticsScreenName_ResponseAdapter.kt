/*
 * Apollo adapter for AnalyticsScreenName. fromJson passes the JSON string it reads to safeValueOf,
 * and toJson writes the enum's rawValue back out.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsScreenName

object AnalyticsScreenName_ResponseAdapter : Adapter<AnalyticsScreenName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenName {
    // A null in the JSON throws a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return AnalyticsScreenName.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsScreenName) {
    writer.value(value.rawValue)
  }
}
