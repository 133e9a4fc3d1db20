/*
 * Writes the optional screen-properties input as JSON key/value pairs into an object that the
 * caller, here through obj(), has opened and will close. Every field is Optional and is emitted
 * only when it is Optional.Present. An instance with every field Absent therefore produces an
 * empty object. Most fields are nullable strings, while ref_platform and pairing_state use the
 * adapters of their own types.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput

object AnalyticsScreenPropertiesInput_InputAdapter : Adapter<AnalyticsScreenPropertiesInput> {
  /**
   * Only serialization is supported; reading this input type always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsScreenPropertiesInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AnalyticsScreenPropertiesInput) {
    // There are three cases per field. With Absent, nothing is written. With Present("google"),
    // the output is "utm_source":"google". With Present(null), the output is "utm_source":null,
    // which lets the server tell an explicit null from an omitted value.
    if (value.utm_source is Optional.Present) {
      writer.name("utm_source")
      // present() unwraps the Optional.Present before the nullable string is written; the guard
      // above ensures Absent never reaches it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utm_source)
    }
    if (value.utm_medium is Optional.Present) {
      writer.name("utm_medium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utm_medium)
    }
    if (value.utm_campaign is Optional.Present) {
      writer.name("utm_campaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utm_campaign)
    }
    if (value.utm_content is Optional.Present) {
      writer.name("utm_content")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utm_content)
    }
    if (value.utm_term is Optional.Present) {
      writer.name("utm_term")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utm_term)
    }
    if (value.gclid is Optional.Present) {
      writer.name("gclid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gclid)
    }
    if (value.fbclid is Optional.Present) {
      writer.name("fbclid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fbclid)
    }
    if (value.ref_page is Optional.Present) {
      writer.name("ref_page")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ref_page)
    }
    if (value.ref_path is Optional.Present) {
      writer.name("ref_path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ref_path)
    }
    if (value.ref_cta is Optional.Present) {
      writer.name("ref_cta")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ref_cta)
    }
    if (value.ref_platform is Optional.Present) {
      writer.name("ref_platform")
      // The platform adapter is made nullable here so that Present(null) is written as JSON null
      // instead of being handed to an adapter that expects a value.
      AnalyticsPlatforms_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.ref_platform)
    }
    if (value.ref_original is Optional.Present) {
      writer.name("ref_original")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ref_original)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.open_source is Optional.Present) {
      writer.name("open_source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.open_source)
    }
    if (value.logoautodetect_domain is Optional.Present) {
      writer.name("logoautodetect_domain")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logoautodetect_domain)
    }
    if (value.contact_id is Optional.Present) {
      writer.name("contact_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact_id)
    }
    if (value.pairing_state is Optional.Present) {
      writer.name("pairing_state")
      // Pairing state follows the same nullable-enum pattern as ref_platform, using its own
      // adapter.
      PairingState_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.pairing_state)
    }
  }
}
