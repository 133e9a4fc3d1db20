/*
 * Serialises store as its rawValue string and reads it back from a JSON string with safeValueOf.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.store

object store_ResponseAdapter : Adapter<store> {
  /**
   * Consumes one string token; the !! throws a NullPointerException on null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): store {
    val rawValue = reader.nextString()!!
    return store.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: store) {
    writer.value(value.rawValue)
  }
}
