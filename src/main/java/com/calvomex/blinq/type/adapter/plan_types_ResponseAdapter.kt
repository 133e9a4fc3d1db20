/*
 * Reads and writes plan_types as a single JSON string, going through safeValueOf and rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.plan_types

object plan_types_ResponseAdapter : Adapter<plan_types> {
  /**
   * Expects one string token; the !! turns null into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): plan_types {
    val rawValue = reader.nextString()!!
    return plan_types.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: plan_types) {
    writer.value(value.rawValue)
  }
}
