/*
 * Converts module_name to and from a JSON string, using safeValueOf when reading and rawValue when
 * writing.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.module_name

object module_name_ResponseAdapter : Adapter<module_name> {
  /**
   * The !! makes a null string throw a NullPointerException before the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): module_name {
    val rawValue = reader.nextString()!!
    return module_name.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: module_name) {
    writer.value(value.rawValue)
  }
}
