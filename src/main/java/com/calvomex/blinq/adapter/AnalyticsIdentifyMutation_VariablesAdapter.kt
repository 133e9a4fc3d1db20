/*
 * Writes the identify mutation's single optional variable into a request's JSON. Reading variables
 * back is not supported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.AnalyticsIdentifyMutation
import com.calvomex.blinq.type.adapter.AnalyticsIdentifyEvent_InputAdapter

object AnalyticsIdentifyMutation_VariablesAdapter : Adapter<AnalyticsIdentifyMutation> {
  /**
   * Variables only go out to the server, so any attempt to parse them fails with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsIdentifyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsIdentifyMutation) {
    // When em is absent, no key is written at all, which is different from sending null. When
    // present, the present adapter unwraps it and the input adapter writes it as a JSON object.
    if (value.em is Optional.Present) {
      writer.name("em")
      AnalyticsIdentifyEvent_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.em)
    }
  }
}
