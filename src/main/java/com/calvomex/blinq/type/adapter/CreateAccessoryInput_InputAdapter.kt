/*
 * Serializes a CreateAccessoryInput into GraphQL input JSON, writing pairs into an object the
 * caller has opened. Type and profile_id are required and always written first. The remaining
 * text, image, logo-size, flag and id fields are Optional. Each one is emitted only when it is
 * Optional.Present, with Present(null) written as JSON null. Scalar kinds are chosen per field:
 * strings, a boolean for show_blinq_logo, and doubles for the logo dimensions.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.calvomex.blinq.type.CreateAccessoryInput

object CreateAccessoryInput_InputAdapter : Adapter<CreateAccessoryInput> {
  /**
   * Reading this input type back from JSON is unsupported, so the method always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateAccessoryInput) {
    // The accessory type goes through its type's own adapter, and profile_id through a non-null
    // string adapter, because neither field may be omitted.
    writer.name("type")
    AccessoryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("profile_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.profile_id)
    // If title is Absent, no "title" key is written. Present("Desk") writes "title":"Desk", and
    // Present(null) writes "title":null.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.nfc_text_line1 is Optional.Present) {
      writer.name("nfc_text_line1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nfc_text_line1)
    }
    if (value.nfc_text_line2 is Optional.Present) {
      writer.name("nfc_text_line2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nfc_text_line2)
    }
    if (value.nfc_image_front is Optional.Present) {
      writer.name("nfc_image_front")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nfc_image_front)
    }
    if (value.nfc_image_back is Optional.Present) {
      writer.name("nfc_image_back")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nfc_image_back)
    }
    if (value.order_id is Optional.Present) {
      writer.name("order_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.order_id)
    }
    if (value.show_blinq_logo is Optional.Present) {
      writer.name("show_blinq_logo")
      // A boolean adapter is used here, so the flag is written as JSON true, false or null rather
      // than as a string.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.show_blinq_logo)
    }
    if (value.given_name is Optional.Present) {
      writer.name("given_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.given_name)
    }
    if (value.family_name is Optional.Present) {
      writer.name("family_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.family_name)
    }
    if (value.secondary_field is Optional.Present) {
      writer.name("secondary_field")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.secondary_field)
    }
    if (value.logo is Optional.Present) {
      writer.name("logo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logo)
    }
    if (value.logo_max_width is Optional.Present) {
      writer.name("logo_max_width")
      // Logo bounds use the double adapter, so a value of 120.0 is written as a JSON number, and
      // Present(null) as null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.logo_max_width)
    }
    if (value.logo_max_height is Optional.Present) {
      writer.name("logo_max_height")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.logo_max_height)
    }
    if (value.card_id is Optional.Present) {
      writer.name("card_id")
      // card_id is the last optional field. An instance with all optionals Absent produces only
      // type and profile_id.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.card_id)
    }
  }
}
