/*
 * Converts role_types to and from JSON text, parsing with safeValueOf and writing back the
 * rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.role_types

object role_types_ResponseAdapter : Adapter<role_types> {
  /**
   * Reads one string token; a null value makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): role_types {
    val rawValue = reader.nextString()!!
    return role_types.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: role_types) {
    writer.value(value.rawValue)
  }
}
