/*
 * Handles ShareWithFriendsShareType as a JSON string, parsing it with safeValueOf and writing the
 * enum's rawValue on output.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.ShareWithFriendsShareType

object ShareWithFriendsShareType_ResponseAdapter : Adapter<ShareWithFriendsShareType> {
  /**
   * Reads the next token as text; the !! turns a null result into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareWithFriendsShareType {
    val rawValue = reader.nextString()!!
    return ShareWithFriendsShareType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShareWithFriendsShareType) {
    writer.value(value.rawValue)
  }
}
