/*
 * Writes PairProxyLinkInput as JSON for sending; it supports writing only, and reading one throws
 * an IllegalStateException.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.PairProxyLinkInput

object PairProxyLinkInput_InputAdapter : Adapter<PairProxyLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairProxyLinkInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the proxy_id and to_card_id name and value pairs, in that order, so the caller
   * must already have opened the enclosing JSON object and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PairProxyLinkInput) {
    writer.name("proxy_id")
    // Each field goes through StringAdapter, so both are written as JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.proxy_id)
    writer.name("to_card_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.to_card_id)
  }
}
