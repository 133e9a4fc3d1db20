/*
 * Writes the pair proxy link mutation's input object into the request JSON. Parsing is
 * unsupported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.PairProxyLinkMutation
import com.calvomex.blinq.type.adapter.PairProxyLinkInput_InputAdapter

object PairProxyLinkMutation_VariablesAdapter : Adapter<PairProxyLinkMutation> {
  /**
   * Always throws, because variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairProxyLinkMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PairProxyLinkMutation) {
    // input is required and always written; its input adapter emits it as a nested JSON object.
    writer.name("input")
    PairProxyLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
