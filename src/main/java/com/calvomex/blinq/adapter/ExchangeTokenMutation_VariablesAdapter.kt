/*
 * Writes the exchange token mutation's opaqueToken variable into the request JSON. Reading back is
 * unsupported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.ExchangeTokenMutation

object ExchangeTokenMutation_VariablesAdapter : Adapter<ExchangeTokenMutation> {
  /**
   * Throws on every call, since variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExchangeTokenMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ExchangeTokenMutation) {
    // Always written, as a plain JSON string, under the key "opaqueToken".
    writer.name("opaqueToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.opaqueToken)
  }
}
