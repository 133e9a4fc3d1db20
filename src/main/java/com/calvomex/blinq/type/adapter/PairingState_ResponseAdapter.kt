/*
 * Converts PairingState between a JSON string and the enum, parsing with safeValueOf and writing
 * the rawValue string.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.PairingState

object PairingState_ResponseAdapter : Adapter<PairingState> {
  /**
   * Consumes one string token; the !! throws a NullPointerException on null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairingState {
    val rawValue = reader.nextString()!!
    return PairingState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PairingState) {
    writer.value(value.rawValue)
  }
}
