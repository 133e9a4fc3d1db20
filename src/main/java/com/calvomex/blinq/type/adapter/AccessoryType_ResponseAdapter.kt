/*
 * Apollo adapter for the AccessoryType enum. fromJson reads one JSON string and resolves it
 * through AccessoryType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AccessoryType

object AccessoryType_ResponseAdapter : Adapter<AccessoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessoryType {
    // A JSON null here makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return AccessoryType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccessoryType) {
    writer.value(value.rawValue)
  }
}
