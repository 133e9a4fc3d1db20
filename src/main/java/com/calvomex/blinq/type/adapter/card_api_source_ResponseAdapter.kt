/*
 * Converts card_api_source to and from a JSON string, parsing with safeValueOf and writing the
 * rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.card_api_source

object card_api_source_ResponseAdapter : Adapter<card_api_source> {
  /**
   * One string token is read; the !! turns null into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): card_api_source {
    val rawValue = reader.nextString()!!
    return card_api_source.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: card_api_source) {
    writer.value(value.rawValue)
  }
}
