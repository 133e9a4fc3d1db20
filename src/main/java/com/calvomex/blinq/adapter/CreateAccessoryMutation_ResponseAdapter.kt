/*
 * Reads the JSON response of the accessory creation mutation into CreateAccessoryMutation model
 * objects and writes them back. Data reads an optional createAccessory result, CreateAccessory
 * reads a required accessory, Accessory reads its id and an optional proxy_link, and Proxy_link
 * reads its id and an optional proxy_id. Each adapter looks up keys by their index in its
 * RESPONSE_NAMES list, checks required fields with !! after the read loop, and writes keys back in
 * list order.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.CreateAccessoryMutation

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RedundantSetter", "unused", "FunctionName", "ClassName")
object CreateAccessoryMutation_ResponseAdapter {
  /**
   * @link [CreateAccessoryMutation.Data] fields
   */
  object Data : Adapter<CreateAccessoryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createAccessory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryMutation.Data {
      var _createAccessory: CreateAccessoryMutation.CreateAccessory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing createAccessory leaves Data.createAccessory null, so callers must
          // handle a mutation with no result object.
          0 -> _createAccessory = CreateAccessory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAccessoryMutation.Data(
        createAccessory = _createAccessory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAccessoryMutation.Data) {
      writer.name(RESPONSE_NAMES[0])
      CreateAccessory.obj().nullable().toJson(writer, customScalarAdapters, value.createAccessory)
    }
  }

  /**
   * @link [CreateAccessoryMutation.CreateAccessory] fields
   */
  object CreateAccessory : Adapter<CreateAccessoryMutation.CreateAccessory> {
    val RESPONSE_NAMES: List<String> = listOf("accessory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryMutation.CreateAccessory {
      var _accessory: CreateAccessoryMutation.Accessory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other object fields, accessory is read without nullable(), because
          // CreateAccessory treats it as required.
          0 -> _accessory = Accessory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _accessory!! throws when the accessory key never appeared, so a result object without an
      // accessory fails here instead of producing an empty CreateAccessory.
      return CreateAccessoryMutation.CreateAccessory(
        accessory = _accessory!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAccessoryMutation.CreateAccessory) {
      writer.name(RESPONSE_NAMES[0])
      // No nullable() wrapper is needed here because the accessory property itself is required.
      Accessory.obj().toJson(writer, customScalarAdapters, value.accessory)
    }
  }

  /**
   * @link [CreateAccessoryMutation.Accessory] fields
   */
  object Accessory : Adapter<CreateAccessoryMutation.Accessory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "proxy_link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryMutation.Accessory {
      var _id: String? = null
      var _proxy_link: CreateAccessoryMutation.Proxy_link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // proxy_link may be null, in which case the accessory is still built with only its id.
          1 -> _proxy_link = Proxy_link.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked: {"id":"a1","proxy_link":null} yields Accessory(id = "a1", proxy_link =
      // null), and a missing id throws.
      return CreateAccessoryMutation.Accessory(
        id = _id!!,
        proxy_link = _proxy_link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAccessoryMutation.Accessory) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(RESPONSE_NAMES[1])
      Proxy_link.obj().nullable().toJson(writer, customScalarAdapters, value.proxy_link)
    }
  }

  /**
   * @link [CreateAccessoryMutation.Proxy_link] fields
   */
  object Proxy_link : Adapter<CreateAccessoryMutation.Proxy_link> {
    val RESPONSE_NAMES: List<String> = listOf("id", "proxy_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAccessoryMutation.Proxy_link {
      var _id: String? = null
      var _proxy_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // proxy_id uses NullableStringAdapter while id uses StringAdapter, which matches id
          // being required and proxy_id optional.
          1 -> _proxy_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"l1"} the loop ends with _proxy_id still null, giving Proxy_link(id = "l1",
      // proxy_id = null).
      return CreateAccessoryMutation.Proxy_link(
        id = _id!!,
        proxy_id = _proxy_id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAccessoryMutation.Proxy_link) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(RESPONSE_NAMES[1])
      // A null proxy_id is written as an explicit null, so both keys always appear in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proxy_id)
    }
  }
}
