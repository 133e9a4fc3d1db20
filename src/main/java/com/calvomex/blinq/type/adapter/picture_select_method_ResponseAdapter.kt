/*
 * Maps picture_select_method between a JSON string and the enum, parsing with safeValueOf and
 * writing the rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.picture_select_method

object picture_select_method_ResponseAdapter : Adapter<picture_select_method> {
  /**
   * Consumes the next token as a string; the !! throws a NullPointerException if it is null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): picture_select_method {
    val rawValue = reader.nextString()!!
    return picture_select_method.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: picture_select_method) {
    writer.value(value.rawValue)
  }
}
