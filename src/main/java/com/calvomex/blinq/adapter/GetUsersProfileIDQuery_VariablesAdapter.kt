/*
 * Writes the users' profile id query's timezone variable into the request JSON. Reading back is
 * unsupported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.GetUsersProfileIDQuery

object GetUsersProfileIDQuery_VariablesAdapter : Adapter<GetUsersProfileIDQuery> {
  /**
   * Throws on every call, since variables go only to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersProfileIDQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUsersProfileIDQuery) {
    // Always written, as a string, under the key "timezone".
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
