/*
 * Converts WorkspaceRole to and from a JSON string, parsing with safeValueOf and writing the
 * enum's rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.WorkspaceRole

object WorkspaceRole_ResponseAdapter : Adapter<WorkspaceRole> {
  /**
   * The !! turns a null string from the reader into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceRole {
    val rawValue = reader.nextString()!!
    return WorkspaceRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WorkspaceRole) {
    writer.value(value.rawValue)
  }
}
