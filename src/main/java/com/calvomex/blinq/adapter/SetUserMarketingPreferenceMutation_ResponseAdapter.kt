/*
 * Maps the marketing-preference mutation's JSON response to its Kotlin data classes and back. Data
 * reads the optional setUserPreferences object. SetUserPreferences reads an optional id and an
 * optional email_marketing object. Email_marketing reads a required enum value and an untyped
 * updated_at. The enum goes through its own response adapter, while updated_at goes through
 * NullableAnyAdapter and arrives as whatever plain value the JSON reader produced. Writing follows
 * the same nesting and field order.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.SetUserMarketingPreferenceMutation
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.adapter.UserMarketingPreferencesEmailValueEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetUserMarketingPreferenceMutation_ResponseAdapter {
  object Data : Adapter<SetUserMarketingPreferenceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setUserPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserMarketingPreferenceMutation.Data {
      var _setUserPreferences: SetUserMarketingPreferenceMutation.SetUserPreferences? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent setUserPreferences leaves Data with a null field and never calls the
          // SetUserPreferences adapter.
          0 -> _setUserPreferences =
              Adapters._nullable(Adapters._obj(SetUserPreferences)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserMarketingPreferenceMutation.Data(
        setUserPreferences = _setUserPreferences
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserMarketingPreferenceMutation.Data
    ) {
      writer.name("setUserPreferences")
      Adapters._nullable(Adapters._obj(SetUserPreferences)).toJson(writer, customScalarAdapters,
          value.setUserPreferences)
    }
  }

  object SetUserPreferences : Adapter<SetUserMarketingPreferenceMutation.SetUserPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("id", "email_marketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserMarketingPreferenceMutation.SetUserPreferences {
      var id: String? = null
      var email_marketing: SetUserMarketingPreferenceMutation.Email_marketing? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This id uses the nullable string adapter, so a null or missing id is kept as null. No
          // !! follows it when the object is built.
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email_marketing =
              Adapters._nullable(Adapters._obj(Email_marketing)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserMarketingPreferenceMutation.SetUserPreferences(
        id = id,
        email_marketing = email_marketing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserMarketingPreferenceMutation.SetUserPreferences
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email_marketing")
      // email_marketing is written as JSON null when absent, the same shape fromJson accepts.
      Adapters._nullable(Adapters._obj(Email_marketing)).toJson(writer, customScalarAdapters,
          value.email_marketing)
    }
  }

  object Email_marketing : Adapter<SetUserMarketingPreferenceMutation.Email_marketing> {
    val RESPONSE_NAMES: List<String> = listOf("value", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserMarketingPreferenceMutation.Email_marketing {
      var value: UserMarketingPreferencesEmailValueEnum? = null
      var updated_at: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoding the enum is left entirely to its own response adapter, and this adapter only
          // routes the "value" field to it.
          0 -> value =
              UserMarketingPreferencesEmailValueEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // updated_at is typed Any?, so callers get the raw decoded JSON value and must convert
          // it themselves. For example, a quoted string stays a String.
          1 -> updated_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value is required, so a response without it throws from the !!. updated_at may be missing
      // or null and then stays null.
      return SetUserMarketingPreferenceMutation.Email_marketing(
        value = value!!,
        updated_at = updated_at
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserMarketingPreferenceMutation.Email_marketing
    ) {
      writer.name("value")
      // Here the parameter value is the whole Email_marketing, and value.value is its enum field.
      UserMarketingPreferencesEmailValueEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.value)
      writer.name("updated_at")
      // The same untyped adapter writes updated_at back out, so the field is emitted in the form
      // it was read as.
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
