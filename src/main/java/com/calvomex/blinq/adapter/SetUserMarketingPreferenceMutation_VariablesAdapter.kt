/*
 * Writes the marketing preference mutation's input, an enum value, into the request JSON. Reading
 * always throws.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.SetUserMarketingPreferenceMutation
import com.calvomex.blinq.type.adapter.UserMarketingPreferencesEmailValueEnum_ResponseAdapter

object SetUserMarketingPreferenceMutation_VariablesAdapter : Adapter<SetUserMarketingPreferenceMutation> {
  /**
   * Variables are never parsed, so this throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserMarketingPreferenceMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetUserMarketingPreferenceMutation) {
    writer.name("input")
    // The enum goes through its response adapter rather than an input adapter, which writes the
    // enum's raw value as a JSON string.
    UserMarketingPreferencesEmailValueEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
