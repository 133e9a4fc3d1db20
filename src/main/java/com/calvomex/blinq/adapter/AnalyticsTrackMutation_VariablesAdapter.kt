/*
 * Serializes the track mutation's optional em variable for a request. The reverse direction always
 * throws.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.AnalyticsTrackMutation
import com.calvomex.blinq.type.adapter.AnalyticsTrackEvent_InputAdapter

object AnalyticsTrackMutation_VariablesAdapter : Adapter<AnalyticsTrackMutation> {
  /**
   * Variables travel only toward the server, so reading them fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsTrackMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsTrackMutation) {
    // An absent em writes nothing. A present one is unwrapped by the present adapter and written
    // as an object through the track event input adapter.
    if (value.em is Optional.Present) {
      writer.name("em")
      AnalyticsTrackEvent_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.em)
    }
  }
}
