/*
 * Converts UserWorkspaceRole between its JSON string and the enum, reading via safeValueOf and
 * writing rawValue.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.UserWorkspaceRole

object UserWorkspaceRole_ResponseAdapter : Adapter<UserWorkspaceRole> {
  /**
   * Consumes one string token; the !! throws a NullPointerException if it is null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWorkspaceRole {
    val rawValue = reader.nextString()!!
    return UserWorkspaceRole.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserWorkspaceRole) {
    writer.value(value.rawValue)
  }
}
