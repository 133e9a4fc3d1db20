/*
 * Converts the ValidateProxyLinkMutation response between JSON and Kotlin objects: Data holds
 * validateProxyLink, which holds an is_pairable flag and a proxy_link, which in turn holds to_card
 * and sku. Each fromJson walks the keys of one JSON object, assigns them by their index in
 * RESPONSE_NAMES and delegates nested objects to the adapter for the level below. Each toJson
 * writes the same keys in list order and delegates the same way. Neither direction opens or closes
 * an object itself, so that is left to the caller of each adapter.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.ValidateProxyLinkMutation

object ValidateProxyLinkMutation_ResponseAdapter {
  /**
   * Its only key is validateProxyLink; when that key is absent, Data carries null.
   */
  object Data: Adapter<ValidateProxyLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "validateProxyLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateProxyLinkMutation.Data {
      var _validateProxyLink: ValidateProxyLinkMutation.ValidateProxyLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validateProxyLink = Adapters._nullable(Adapters._obj(ValidateProxyLink)).fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidateProxyLinkMutation.Data(
        validateProxyLink = _validateProxyLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateProxyLinkMutation.Data
    ) {
      writer.name("validateProxyLink")
      Adapters._nullable(Adapters._obj(ValidateProxyLink)).toJson(writer, customScalarAdapters,
          value.validateProxyLink)
    }
  }

  /**
   * is_pairable is read with NullableBooleanAdapter, so a missing key gives null rather than
   * false, and code reading the result has to handle null separately from false.
   */
  object ValidateProxyLink: Adapter<ValidateProxyLinkMutation.ValidateProxyLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "is_pairable",
      "proxy_link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateProxyLinkMutation.ValidateProxyLink {
      var _is_pairable: Boolean? = null
      var _proxy_link: ValidateProxyLinkMutation.Proxy_link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_pairable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _proxy_link = Adapters._nullable(Adapters._obj(Proxy_link)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields go straight into the result; no check ties is_pairable to whether proxy_link
      // is present.
      return ValidateProxyLinkMutation.ValidateProxyLink(
        is_pairable = _is_pairable,
        proxy_link = _proxy_link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateProxyLinkMutation.ValidateProxyLink
    ) {
      writer.name("is_pairable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pairable)

      writer.name("proxy_link")
      Adapters._nullable(Adapters._obj(Proxy_link)).toJson(writer, customScalarAdapters,
          value.proxy_link)
    }
  }

  /**
   * to_card and sku are independent optional objects, each delegated to its own adapter, so either
   * may be null while the other is present.
   */
  object Proxy_link: Adapter<ValidateProxyLinkMutation.Proxy_link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "to_card",
      "sku"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateProxyLinkMutation.Proxy_link {
      var _to_card: ValidateProxyLinkMutation.To_card? = null
      var _sku: ValidateProxyLinkMutation.Sku? = null
      // Keys are matched by name, so {"sku":{...},"to_card":{...}} fills both fields even though
      // sku comes first; toJson always writes to_card before sku.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _to_card = Adapters._nullable(Adapters._obj(To_card)).fromJson(reader,
              customScalarAdapters)
          1 -> _sku = Adapters._nullable(Adapters._obj(Sku)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidateProxyLinkMutation.Proxy_link(
        to_card = _to_card,
        sku = _sku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateProxyLinkMutation.Proxy_link
    ) {
      writer.name("to_card")
      Adapters._nullable(Adapters._obj(To_card)).toJson(writer, customScalarAdapters,
          value.to_card)

      writer.name("sku")
      Adapters._nullable(Adapters._obj(Sku)).toJson(writer, customScalarAdapters, value.sku)
    }
  }

  /**
   * Unlike the other levels, both id and __typename go through the non-nullable StringAdapter on
   * read and write, so a to_card object must carry both.
   */
  object To_card: Adapter<ValidateProxyLinkMutation.To_card> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateProxyLinkMutation.To_card {
      var _id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key was never read; for example {"id":"c1"}
      // without __typename makes the whole response fail to parse.
      return ValidateProxyLinkMutation.To_card(
        id = _id!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateProxyLinkMutation.To_card
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * All three fields are nullable strings, so an empty object {} yields Sku with id, name and
   * image_url all null.
   */
  object Sku: Adapter<ValidateProxyLinkMutation.Sku> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "image_url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateProxyLinkMutation.Sku {
      var _id: String? = null
      var _name: String? = null
      var _image_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image_url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidateProxyLinkMutation.Sku(
        id = _id,
        name = _name,
        image_url = _image_url
      )
    }

    /**
     * Null fields are still written by name, with the null handed to NullableStringAdapter, so the
     * output always lists id, name and image_url in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateProxyLinkMutation.Sku
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("image_url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
    }
  }
}
