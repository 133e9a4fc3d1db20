/*
 * Converts the UpsertActorMutation response between JSON and its nested Kotlin classes, with one
 * adapter per object level: Data holds upsertActor, which holds user, which holds preferences,
 * which holds email_marketing. Each fromJson reads the keys of one JSON object, matches them by
 * their index in its RESPONSE_NAMES and passes nested objects to the adapter one level down, so
 * parsing descends Data, UpsertActor, User, Preferences and then Email_marketing. Each toJson
 * writes the same keys in list order and recurses the same way. The adapter objects hold no
 * mutable state, and every partial result lives in the locals of a single call.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.UpsertActorMutation
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.adapter.UserMarketingPreferencesEmailValueEnum_ResponseAdapter

object UpsertActorMutation_ResponseAdapter {
  /**
   * A response without the upsertActor key produces Data with upsertActor null.
   */
  object Data: Adapter<UpsertActorMutation.Data> {
    /**
     * The position of each name here is the number matched in fromJson, so reordering this list
     * without renumbering the when branches would put values in the wrong fields; the same holds
     * for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertActor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertActorMutation.Data {
      var _upsertActor: UpsertActorMutation.UpsertActor? = null
      // The loop ends on any selectName result that is not a listed index and never opens or
      // closes braces itself, so the reader must already be inside the object when fromJson is
      // called.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertActor = Adapters._nullable(Adapters._obj(UpsertActor)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpsertActorMutation.Data(
        upsertActor = _upsertActor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertActorMutation.Data
    ) {
      // Only the key and its value are written, with no enclosing braces, so the caller opens and
      // closes the object around this call.
      writer.name("upsertActor")
      Adapters._nullable(Adapters._obj(UpsertActor)).toJson(writer, customScalarAdapters,
          value.upsertActor)
    }
  }

  /**
   * Both id and user are optional: a key absent from the response leaves its field null, and a key
   * that appears twice keeps the later value because each match simply reassigns the local.
   */
  object UpsertActor: Adapter<UpsertActorMutation.UpsertActor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertActorMutation.UpsertActor {
      var _id: String? = null
      var _user: UpsertActorMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _user = Adapters._nullable(Adapters._obj(User)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpsertActorMutation.UpsertActor(
        id = _id,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertActorMutation.UpsertActor
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("user")
      Adapters._nullable(Adapters._obj(User)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User: Adapter<UpsertActorMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "timezone",
      "country_code",
      "is_gdpr_country",
      "preferences"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertActorMutation.User {
      var _id: String? = null
      var _timezone: String? = null
      var _country_code: String? = null
      var _is_gdpr_country: Boolean? = null
      var _preferences: UpsertActorMutation.Preferences? = null
      // For example, {"timezone":"UTC","is_gdpr_country":true} makes selectName return 1 then 3
      // before the loop ends, giving timezone UTC, is_gdpr_country true and id, country_code and
      // preferences null; key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timezone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country_code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_gdpr_country = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _preferences = Adapters._nullable(Adapters._obj(Preferences)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when is_gdpr_country was never read, so a user object
      // without that key fails the whole parse instead of defaulting to false.
      return UpsertActorMutation.User(
        id = _id,
        timezone = _timezone,
        country_code = _country_code,
        is_gdpr_country = _is_gdpr_country!!,
        preferences = _preferences
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertActorMutation.User
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("timezone")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)

      writer.name("country_code")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country_code)

      writer.name("is_gdpr_country")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.is_gdpr_country)

      writer.name("preferences")
      Adapters._nullable(Adapters._obj(Preferences)).toJson(writer, customScalarAdapters,
          value.preferences)
    }
  }

  /**
   * Wraps only email_marketing; a missing key yields Preferences with email_marketing null.
   */
  object Preferences: Adapter<UpsertActorMutation.Preferences> {
    val RESPONSE_NAMES: List<String> = listOf(
      "email_marketing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertActorMutation.Preferences {
      var _email_marketing: UpsertActorMutation.Email_marketing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email_marketing = Adapters._nullable(Adapters._obj(Email_marketing)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpsertActorMutation.Preferences(
        email_marketing = _email_marketing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertActorMutation.Preferences
    ) {
      writer.name("email_marketing")
      Adapters._nullable(Adapters._obj(Email_marketing)).toJson(writer, customScalarAdapters,
          value.email_marketing)
    }
  }

  /**
   * The enum value is required and parsed by
   * UserMarketingPreferencesEmailValueEnum_ResponseAdapter, while updated_at has no fixed Kotlin
   * type and passes through NullableAnyAdapter as whatever that adapter reads.
   */
  object Email_marketing: Adapter<UpsertActorMutation.Email_marketing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertActorMutation.Email_marketing {
      var _value: UserMarketingPreferencesEmailValueEnum? = null
      var _updated_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = UserMarketingPreferencesEmailValueEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _updated_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when no value key was read, so an email_marketing object lacking it fails
      // parsing, while a missing updated_at just stays null.
      return UpsertActorMutation.Email_marketing(
        value = _value!!,
        updated_at = _updated_at
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertActorMutation.Email_marketing
    ) {
      writer.name("value")
      UserMarketingPreferencesEmailValueEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.value)

      writer.name("updated_at")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
