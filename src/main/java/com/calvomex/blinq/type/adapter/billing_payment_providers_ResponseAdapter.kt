/*
 * Serialises billing_payment_providers as its rawValue string and reads it back from a JSON string
 * through safeValueOf.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.billing_payment_providers

object billing_payment_providers_ResponseAdapter : Adapter<billing_payment_providers> {
  /**
   * Consumes the next token as a string; the !! throws a NullPointerException when it is null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): billing_payment_providers {
    val rawValue = reader.nextString()!!
    return billing_payment_providers.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: billing_payment_providers) {
    writer.value(value.rawValue)
  }
}
