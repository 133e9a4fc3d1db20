/*
 * Turns an AnalyticsIdentifyEventTraits value into JSON name/value pairs for a GraphQL request.
 * toJson goes through sixteen optional properties in a fixed order. It writes a key and its value
 * only when that property is Optional.Present, so an Absent property leaves no key, while
 * Present(null) writes an explicit JSON null. No object braces are written here: the identify
 * event adapter wraps this adapter with obj(), which opens and closes the object around these
 * pairs.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.type.AnalyticsIdentifyEventTraits

object AnalyticsIdentifyEventTraits_InputAdapter : Adapter<AnalyticsIdentifyEventTraits> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsIdentifyEventTraits {
    // Any attempt to read this type from JSON fails with an IllegalStateException, so the adapter
    // can only write.
    error("Input type used in output position")
  }

  /**
   * There is no beginObject or endObject call here, so a direct call writes bare pairs and the
   * caller must already be inside an open JSON object. If every property is Absent, nothing is
   * written, and the obj() wrapper produces an empty object {}.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsIdentifyEventTraits
  ) {
    // present() unwraps the Optional before the inner adapter runs. For example, email =
    // Optional.Present("x") writes "email": "x", Present(null) writes "email": null, and
    // Optional.Absent skips both the name and the value.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.gclid is Optional.Present) {
      writer.name("gclid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gclid)
    }
    if (value.fbclid is Optional.Present) {
      writer.name("fbclid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fbclid)
    }
    if (value.profile_claimed is Optional.Present) {
      writer.name("profile_claimed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.profile_claimed)
    }
    if (value.acquired_via_email_sig is Optional.Present) {
      writer.name("acquired_via_email_sig")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acquired_via_email_sig)
    }
    // Enum-valued properties use their own response adapter wrapped in nullable(), so a null
    // inside Present is written as JSON null and never reaches the enum adapter.
    if (value.plan is Optional.Present) {
      writer.name("plan")
      plan_types_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.plan)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      role_types_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.role)
    }
    // The count properties use NullableIntAdapter, so Present(0) still writes
    // "total_individual_cards": 0; only Absent omits the key.
    if (value.total_individual_cards is Optional.Present) {
      writer.name("total_individual_cards")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.total_individual_cards)
    }
    if (value.total_individual_virtual_backgrounds is Optional.Present) {
      writer.name("total_individual_virtual_backgrounds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.total_individual_virtual_backgrounds)
    }
    if (value.total_individual_email_signatures is Optional.Present) {
      writer.name("total_individual_email_signatures")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.total_individual_email_signatures)
    }
    if (value.total_business_cards_created is Optional.Present) {
      writer.name("total_business_cards_created")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.total_business_cards_created)
    }
    if (value.total_business_cards_activated is Optional.Present) {
      writer.name("total_business_cards_activated")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.total_business_cards_activated)
    }
    if (value.mrr is Optional.Present) {
      writer.name("mrr")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mrr)
    }
    if (value.card_api_source is Optional.Present) {
      writer.name("card_api_source")
      card_api_source_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.card_api_source)
    }
    if (value.graphql_cards_api_release_phase is Optional.Present) {
      writer.name("graphql_cards_api_release_phase")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.graphql_cards_api_release_phase)
    }
    // workspaces is written as a JSON array whose elements may each be null, and nullable() also
    // lets the whole list be null. Present(listOf("a", null)) gives ["a", null] and Present(null)
    // gives null.
    if (value.workspaces is Optional.Present) {
      writer.name("workspaces")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.workspaces)
    }
  }
}
