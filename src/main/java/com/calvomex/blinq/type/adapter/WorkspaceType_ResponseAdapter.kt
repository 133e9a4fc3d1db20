/*
 * Maps WorkspaceType between JSON text and the enum, reading with safeValueOf and writing back
 * rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.WorkspaceType

object WorkspaceType_ResponseAdapter : Adapter<WorkspaceType> {
  /**
   * Expects one string token; a null value makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceType {
    val rawValue = reader.nextString()!!
    return WorkspaceType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WorkspaceType) {
    writer.value(value.rawValue)
  }
}
