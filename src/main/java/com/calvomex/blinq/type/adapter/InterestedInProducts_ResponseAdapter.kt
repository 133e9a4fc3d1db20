/*
 * Serialises InterestedInProducts as its rawValue string and parses it back from a JSON string
 * with safeValueOf.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.InterestedInProducts

object InterestedInProducts_ResponseAdapter : Adapter<InterestedInProducts> {
  /**
   * Expects a string token; the !! makes a null value throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestedInProducts {
    val rawValue = reader.nextString()!!
    return InterestedInProducts.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InterestedInProducts) {
    writer.value(value.rawValue)
  }
}
