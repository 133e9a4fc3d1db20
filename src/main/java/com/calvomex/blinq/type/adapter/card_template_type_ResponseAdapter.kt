/*
 * Maps card_template_type to and from JSON text, parsing through safeValueOf and writing back the
 * rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.card_template_type

object card_template_type_ResponseAdapter : Adapter<card_template_type> {
  /**
   * Reads one string; the !! throws a NullPointerException if the token is null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): card_template_type {
    val rawValue = reader.nextString()!!
    return card_template_type.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: card_template_type) {
    writer.value(value.rawValue)
  }
}
