/*
 * Writes the login provider query's email_address variable into the request JSON. Reading is
 * unsupported.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.GetLoginProviderQuery

object GetLoginProviderQuery_VariablesAdapter : Adapter<GetLoginProviderQuery> {
  /**
   * Always throws, because variables are only ever serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoginProviderQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLoginProviderQuery) {
    // Always written as a string, under the key "email_address".
    writer.name("email_address")
    StringAdapter.toJson(writer, customScalarAdapters, value.email_address)
  }
}
