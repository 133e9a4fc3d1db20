/*
 * Writes the validate proxy link mutation's input object into the request JSON. Parsing always
 * throws.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.ValidateProxyLinkMutation
import com.calvomex.blinq.type.adapter.ValidateProxyLinkInput_InputAdapter

object ValidateProxyLinkMutation_VariablesAdapter : Adapter<ValidateProxyLinkMutation> {
  /**
   * Variables only travel to the server, so reading them fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateProxyLinkMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateProxyLinkMutation) {
    // input is required and always written; its input adapter emits it as a nested object.
    writer.name("input")
    ValidateProxyLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
