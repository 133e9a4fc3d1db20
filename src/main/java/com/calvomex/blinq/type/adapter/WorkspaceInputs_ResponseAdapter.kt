/*
 * Reads and writes WorkspaceInputs as a JSON string, parsing with safeValueOf and writing the
 * rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.WorkspaceInputs

object WorkspaceInputs_ResponseAdapter : Adapter<WorkspaceInputs> {
  /**
   * One string token is consumed; the !! makes null throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkspaceInputs {
    val rawValue = reader.nextString()!!
    return WorkspaceInputs.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WorkspaceInputs) {
    writer.value(value.rawValue)
  }
}
