/*
 * Converts the card subscription's JSON payload to and from its Kotlin data classes, with one
 * adapter object for each level of nesting. Parsing goes downward. Data reads the optional outer
 * "card" with Card, and Card reads the required inner "card" with Card1. Card1 reads the type name
 * and id, then hands the same object to the GraphQlCard fragment adapter. That second pass needs a
 * buffered reader, which is why Card wraps Card1 with the buffered flag set. Writing follows the
 * same nesting and field order.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.ObserveCardSubscription
import com.calvomex.blinq.fragment.GraphQlCardImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ObserveCardSubscription_ResponseAdapter {
  object Data : Adapter<ObserveCardSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ObserveCardSubscription.Data {
      var _card: ObserveCardSubscription.Card? = null
      // The loop takes fields until selectName reports none left that match RESPONSE_NAMES. If
      // "card" is absent, _card stays null, so Data holds no card instead of failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _card = Adapters._nullable(Adapters._obj(Card)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ObserveCardSubscription.Data(
        card = _card
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ObserveCardSubscription.Data
    ) {
      writer.name("card")
      Adapters._nullable(Adapters._obj(Card)).toJson(writer, customScalarAdapters, value.card)
    }
  }

  object Card : Adapter<ObserveCardSubscription.Card> {
    val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ObserveCardSubscription.Card {
      var _card: ObserveCardSubscription.Card1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the inner object in memory, and the rewind in Card1 relies on
          // that to read the object a second time.
          0 -> _card = Adapters._obj(Card1, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks the inner "card" or sends it as null, the !! throws instead of
      // building a Card.
      return ObserveCardSubscription.Card(
        card = _card!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ObserveCardSubscription.Card
    ) {
      writer.name("card")
      Adapters._obj(Card1, true).toJson(writer, customScalarAdapters, value.card)
    }
  }

  object Card1 : Adapter<ObserveCardSubscription.Card1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ObserveCardSubscription.Card1 {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the start of this same object, not a
      // nested one. So graphQlCard is built from the same fields that supplied __typename and id.
      val graphQlCard = GraphQlCardImpl_ResponseAdapter.GraphQlCard.fromJson(reader,
          customScalarAdapters)
      return ObserveCardSubscription.Card1(
        __typename = __typename!!,
        id = id!!,
        graphQlCard = graphQlCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ObserveCardSubscription.Card1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields go into the same JSON object right after __typename and id, under no
      // name of their own, matching how fromJson reads them.
      GraphQlCardImpl_ResponseAdapter.GraphQlCard.toJson(writer, customScalarAdapters,
          value.graphQlCard)
    }
  }
}
