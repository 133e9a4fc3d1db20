/*
 * Converts card_share_methods between a JSON string and the enum, using safeValueOf to read and
 * rawValue to write.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.card_share_methods

object card_share_methods_ResponseAdapter : Adapter<card_share_methods> {
  /**
   * Consumes one string token; the !! makes a null value throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): card_share_methods {
    val rawValue = reader.nextString()!!
    return card_share_methods.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: card_share_methods) {
    writer.value(value.rawValue)
  }
}
