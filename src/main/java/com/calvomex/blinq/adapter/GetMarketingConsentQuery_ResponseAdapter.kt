/*
 * Converts the marketing-consent query response between JSON and GetMarketingConsentQuery.Data
 * through three nested adapters. Data holds an optional UserPreferences, which holds an optional
 * id and an optional Email_marketing object. Email_marketing requires its enum value, read by the
 * UserMarketingPreferencesEmailValueEnum adapter, and keeps updated_at as an untyped value.
 * Reading fills locals key by key and builds each object after the loop. Writing emits each field
 * in the order of its RESPONSE_NAMES list.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.GetMarketingConsentQuery
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.adapter.UserMarketingPreferencesEmailValueEnum_ResponseAdapter

object GetMarketingConsentQuery_ResponseAdapter {    object Data : Adapter<GetMarketingConsentQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
          "userPreferences"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMarketingConsentQuery.Data {
            var _userPreferences: GetMarketingConsentQuery.UserPreferences? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // A null userPreferences in the JSON stays null. Otherwise obj() reads the nested
                // object through UserPreferences.fromJson.
                0 -> _userPreferences = UserPreferences.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetMarketingConsentQuery.Data(
              userPreferences = _userPreferences
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMarketingConsentQuery.Data) {
          
          writer.name("userPreferences")
          UserPreferences.obj().nullable().toJson(writer, customScalarAdapters, value.userPreferences)
        }
    }

    object UserPreferences : Adapter<GetMarketingConsentQuery.UserPreferences> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id", 
          "email_marketing"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMarketingConsentQuery.UserPreferences {
            var _id: String? = null
            var _email_marketing: GetMarketingConsentQuery.Email_marketing? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // The id is read as a nullable string and passed on without !!, so a missing or
                // null id still produces a UserPreferences.
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _email_marketing = Email_marketing.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetMarketingConsentQuery.UserPreferences(
              id = _id,
              email_marketing = _email_marketing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMarketingConsentQuery.UserPreferences) {
          
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
          
          writer.name("email_marketing")
          Email_marketing.obj().nullable().toJson(writer, customScalarAdapters, value.email_marketing)
        }
    }

    object Email_marketing : Adapter<GetMarketingConsentQuery.Email_marketing> {
        val RESPONSE_NAMES: List<String> = listOf(
          "value", 
          "updated_at"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMarketingConsentQuery.Email_marketing {
            var _value: UserMarketingPreferencesEmailValueEnum? = null
            var _updated_at: Any? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // value uses the enum adapter without nullable(), so a JSON null here is handed to
                // that adapter directly. updated_at goes through NullableAnyAdapter, which returns
                // whatever JSON value appears (string, number, object, list or null) as Any?.
                0 -> _value = UserMarketingPreferencesEmailValueEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> _updated_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // value is required. For example, {"updated_at":null} leaves _value null and the !!
            // throws NullPointerException, whereas a lone value key gives updated_at = null.
            return GetMarketingConsentQuery.Email_marketing(
              value = _value!!,
              updated_at = _updated_at
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMarketingConsentQuery.Email_marketing) {
          
          writer.name("value")
          UserMarketingPreferencesEmailValueEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.value)
          
          // updated_at is written back through NullableAnyAdapter. Null is written as a JSON null,
          // and any other stored value is written according to its runtime type.
          writer.name("updated_at")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
        }
    }
}
