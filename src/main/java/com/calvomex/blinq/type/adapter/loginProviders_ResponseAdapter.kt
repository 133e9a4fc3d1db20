/*
 * Reads and writes loginProviders as a JSON string, parsing with safeValueOf and writing the
 * rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.loginProviders

object loginProviders_ResponseAdapter : Adapter<loginProviders> {
  /**
   * One string token is consumed; the !! throws a NullPointerException on null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): loginProviders {
    val rawValue = reader.nextString()!!
    return loginProviders.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: loginProviders) {
    writer.value(value.rawValue)
  }
}
