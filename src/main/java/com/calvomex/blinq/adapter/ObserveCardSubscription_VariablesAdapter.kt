/*
 * Writes both variables of the card subscription, cardId then profileId, into the request JSON.
 * Reading back always throws.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.ObserveCardSubscription

object ObserveCardSubscription_VariablesAdapter : Adapter<ObserveCardSubscription> {
  /**
   * Variables are write-only, so this throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObserveCardSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ObserveCardSubscription) {
    // Both keys are written on every call, in this order, each as a JSON string with no Optional
    // check.
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("profileId")
    StringAdapter.toJson(writer, customScalarAdapters, value.profileId)
  }
}
