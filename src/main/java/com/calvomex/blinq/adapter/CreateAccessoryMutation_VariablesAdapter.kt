/*
 * Writes the create accessory mutation's input object into the request JSON. Reading back is
 * unsupported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.CreateAccessoryMutation
import com.calvomex.blinq.type.adapter.CreateAccessoryInput_InputAdapter

object CreateAccessoryMutation_VariablesAdapter : Adapter<CreateAccessoryMutation> {
  /**
   * Always throws IllegalStateException, because variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAccessoryMutation) {
    // input is required: it is written every time, and its input adapter writes it as a nested
    // object.
    writer.name("input")
    CreateAccessoryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
