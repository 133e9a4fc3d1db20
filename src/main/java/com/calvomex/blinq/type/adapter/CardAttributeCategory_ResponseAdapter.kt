/*
 * Converts CardAttributeCategory between JSON text and the enum, parsing with safeValueOf and
 * writing the rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.CardAttributeCategory

object CardAttributeCategory_ResponseAdapter : Adapter<CardAttributeCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardAttributeCategory {
    val rawValue = reader.nextString()!!
    return CardAttributeCategory.safeValueOf(rawValue)
  }

  /**
   * Emits only the rawValue string, with no field name, so the caller places it in the surrounding
   * JSON.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CardAttributeCategory) {
    writer.value(value.rawValue)
  }
}
