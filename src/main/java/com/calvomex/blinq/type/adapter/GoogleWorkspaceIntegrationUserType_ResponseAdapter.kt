/*
 * Maps GoogleWorkspaceIntegrationUserType to and from a JSON string value, parsing with
 * safeValueOf and writing back the enum's rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.GoogleWorkspaceIntegrationUserType

object GoogleWorkspaceIntegrationUserType_ResponseAdapter : Adapter<GoogleWorkspaceIntegrationUserType> {
  /**
   * Reads one string token and resolves it through safeValueOf; the !! throws a
   * NullPointerException if the reader returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleWorkspaceIntegrationUserType {
    val rawValue = reader.nextString()!!
    return GoogleWorkspaceIntegrationUserType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GoogleWorkspaceIntegrationUserType) {
    writer.value(value.rawValue)
  }
}
