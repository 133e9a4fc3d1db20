/*
 * Converts the pairing mutation's response between JSON and Kotlin data classes through a chain of
 * four adapters, each handling one object level. Data holds an optional pairProxyLink, which holds
 * an optional proxy_link. proxy_link holds a required id and an optional to_card, and to_card
 * requires both id and __typename. Each fromJson reads fields by their index in RESPONSE_NAMES
 * into locals and builds the data class once the object runs out of fields. Each toJson writes the
 * same fields in list order. A null can end the chain at any optional level, while a missing
 * required string throws.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.PairProxyLinkMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PairProxyLinkMutation_ResponseAdapter {
  object Data : Adapter<PairProxyLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pairProxyLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairProxyLinkMutation.Data {
      var _pairProxyLink: PairProxyLinkMutation.PairProxyLink? = null
      // Example: {"pairProxyLink": null} makes the nullable wrapper return null without calling
      // PairProxyLink, which gives Data(pairProxyLink = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pairProxyLink =
              Adapters._nullable(Adapters._obj(PairProxyLink)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PairProxyLinkMutation.Data(
        pairProxyLink = _pairProxyLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PairProxyLinkMutation.Data
    ) {
      writer.name("pairProxyLink")
      Adapters._nullable(Adapters._obj(PairProxyLink)).toJson(writer, customScalarAdapters,
          value.pairProxyLink)
    }
  }

  object PairProxyLink : Adapter<PairProxyLinkMutation.PairProxyLink> {
    val RESPONSE_NAMES: List<String> = listOf("proxy_link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairProxyLinkMutation.PairProxyLink {
      var _proxy_link: PairProxyLinkMutation.Proxy_link? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null proxy_link is a valid result here, and PairProxyLink then carries only that
          // null.
          0 -> _proxy_link =
              Adapters._nullable(Adapters._obj(Proxy_link)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PairProxyLinkMutation.PairProxyLink(
        proxy_link = _proxy_link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PairProxyLinkMutation.PairProxyLink
    ) {
      writer.name("proxy_link")
      Adapters._nullable(Adapters._obj(Proxy_link)).toJson(writer, customScalarAdapters,
          value.proxy_link)
    }
  }

  object Proxy_link : Adapter<PairProxyLinkMutation.Proxy_link> {
    /**
     * The indexes 0 and 1 in the when below follow this order. Reordering the list without the
     * branches would put each value into the other field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "to_card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairProxyLinkMutation.Proxy_link {
      var id: String? = null
      var to_card: PairProxyLinkMutation.To_card? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> to_card =
              Adapters._nullable(Adapters._obj(To_card)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a proxy_link object without it throws from the !!. A missing or null
      // to_card just stays null.
      return PairProxyLinkMutation.Proxy_link(
        id = id!!,
        to_card = to_card
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PairProxyLinkMutation.Proxy_link
    ) {
      // Both fields are always written, and to_card is written as JSON null when absent, so
      // reading the output back gives the same nulls.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("to_card")
      Adapters._nullable(Adapters._obj(To_card)).toJson(writer, customScalarAdapters,
          value.to_card)
    }
  }

  object To_card : Adapter<PairProxyLinkMutation.To_card> {
    /**
     * Index 0 is id and index 1 is __typename here, and the when branches below follow that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairProxyLinkMutation.To_card {
      var id: String? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"id":"x","__typename":"T"} yields To_card(id =
      // "x", __typename = "T"), while leaving out either one makes the !! throw.
      return PairProxyLinkMutation.To_card(
        id = id!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PairProxyLinkMutation.To_card
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
