/*
 * Turns an AnalyticsPagePropertiesInput into JSON name/value pairs for a GraphQL request. All
 * twenty-four properties are optional, and toJson writes each one only when it is
 * Optional.Present, in a fixed order. Twenty-two of them are nullable strings; ref_platform uses
 * the platforms enum adapter and is_modal is a nullable boolean. The page event adapter wraps this
 * adapter with obj(), which supplies the braces, so this code writes only the inner pairs.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.type.AnalyticsPagePropertiesInput

object AnalyticsPagePropertiesInput_InputAdapter : Adapter<AnalyticsPagePropertiesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsPagePropertiesInput {
    // Reading this type from JSON fails with an IllegalStateException; only serialization is
    // supported.
    error("Input type used in output position")
  }

  /**
   * No beginObject or endObject call happens here, so the caller must already be inside an open
   * object. When every property is Absent, nothing is written and the wrapped output is {}. Keys
   * come out in the order of the checks below, and each key is written at most once.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsPagePropertiesInput
  ) {
    // present() unwraps the Optional. utm_source = Present("x") writes "utm_source": "x",
    // Present(null) writes "utm_source": null, and Absent writes neither key nor value.
    if (value.utm_source is Optional.Present) {
      writer.name("utm_source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utm_source)
    }
    if (value.utm_medium is Optional.Present) {
      writer.name("utm_medium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utm_medium)
    }
    if (value.utm_campaign is Optional.Present) {
      writer.name("utm_campaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utm_campaign)
    }
    if (value.utm_content is Optional.Present) {
      writer.name("utm_content")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utm_content)
    }
    if (value.utm_term is Optional.Present) {
      writer.name("utm_term")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utm_term)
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
    // The ref_* string properties follow the same rule as the rest: the value is written exactly
    // as given, with no checking of its content.
    if (value.ref_page is Optional.Present) {
      writer.name("ref_page")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ref_page)
    }
    if (value.ref_path is Optional.Present) {
      writer.name("ref_path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ref_path)
    }
    if (value.ref_cta is Optional.Present) {
      writer.name("ref_cta")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ref_cta)
    }
    // ref_platform is the only property here that goes through the platforms enum adapter, wrapped
    // in nullable() so that Present(null) becomes JSON null instead of reaching the enum adapter.
    if (value.ref_platform is Optional.Present) {
      writer.name("ref_platform")
      AnalyticsPlatforms_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ref_platform)
    }
    if (value.ref_original is Optional.Present) {
      writer.name("ref_original")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ref_original)
    }
    if (value.host is Optional.Present) {
      writer.name("host")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.host)
    }
    if (value.path is Optional.Present) {
      writer.name("path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.path)
    }
    // The id properties are plain nullable strings, so an empty string inside Present is written
    // as "" and is not treated as Absent.
    if (value.page_id is Optional.Present) {
      writer.name("page_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.page_id)
    }
    if (value.card_id is Optional.Present) {
      writer.name("card_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.card_id)
    }
    if (value.viewer_id is Optional.Present) {
      writer.name("viewer_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.viewer_id)
    }
    if (value.card_user_id is Optional.Present) {
      writer.name("card_user_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.card_user_id)
    }
    if (value.card_org_id is Optional.Present) {
      writer.name("card_org_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.card_org_id)
    }
    if (value.card_update_id is Optional.Present) {
      writer.name("card_update_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.card_update_id)
    }
    if (value.email_signature_id is Optional.Present) {
      writer.name("email_signature_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email_signature_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.open_source is Optional.Present) {
      writer.name("open_source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.open_source)
    }
    // is_modal uses NullableBooleanAdapter, so Present(false) writes "is_modal": false, which
    // differs from Absent, where the key is omitted.
    if (value.is_modal is Optional.Present) {
      writer.name("is_modal")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_modal)
    }
  }
}
