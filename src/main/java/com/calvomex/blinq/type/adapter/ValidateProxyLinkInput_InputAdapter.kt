/*
 * Writes ValidateProxyLinkInput as JSON for sending; reading one is not supported and throws an
 * IllegalStateException.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.ValidateProxyLinkInput

object ValidateProxyLinkInput_InputAdapter : Adapter<ValidateProxyLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateProxyLinkInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the proxy_id name and value, as a JSON string through StringAdapter, so the caller
   * opens and closes the surrounding object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValidateProxyLinkInput) {
    writer.name("proxy_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.proxy_id)
  }
}
