/*
 * Converts card_value_provider between its JSON string and the enum, reading via safeValueOf and
 * writing the enum's rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.card_value_provider

object card_value_provider_ResponseAdapter : Adapter<card_value_provider> {
  /**
   * Expects a string token; the !! turns a null value into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): card_value_provider {
    val rawValue = reader.nextString()!!
    return card_value_provider.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: card_value_provider) {
    writer.value(value.rawValue)
  }
}
