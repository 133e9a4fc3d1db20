/*
 * Reads and writes the JSON response of the card query as a tree of nested adapters: Data holds an
 * optional Card, Card holds an optional Profile, and Profile holds an optional Workspace with its
 * enum type. Each fromJson fills local variables key by key and builds its object after the loop.
 * A missing required key therefore surfaces only at construction, as a NullPointerException from a
 * !! call. Card also reads the GraphQlCard fragment by rewinding over the same JSON object. When
 * serialising, it writes the fragment's fields after its own.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.GetCardQuery
import com.calvomex.blinq.fragment.GraphQlCard
import com.calvomex.blinq.fragment.GraphQlCardImpl_ResponseAdapter
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.adapter.WorkspaceType_ResponseAdapter

object GetCardQuery_ResponseAdapter {    object Data : Adapter<GetCardQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
          "card"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCardQuery.Data {
            var _card: GetCardQuery.Card? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole card object before Card.fromJson runs. That
                // buffering is what lets Card call reader.rewind() to read the fragment a second
                // time. The plain obj() used for Profile and Workspace reads the stream only once.
                0 -> _card = Card.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetCardQuery.Data(
              card = _card
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCardQuery.Data) {
          
          writer.name("card")
          // Writing uses the same buffered, nullable wrapper as reading, so a null card is written
          // as a JSON null.
          Card.obj(true).nullable().toJson(writer, customScalarAdapters, value.card)
        }
    }

    object Card : Adapter<GetCardQuery.Card> {
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename", 
          "profile", 
          "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCardQuery.Card {
            var __typename: String? = null
            var _profile: GetCardQuery.Profile? = null
            var _id: String? = null

            // Keys can arrive in any order. Each listed key's index picks the variable it fills,
            // and the loop stops when selectName returns anything other than 0, 1 or 2.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _profile = Profile.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // The fragment fields are read from the same object again
            reader.rewind()
            val _graphQlCard: GraphQlCard = GraphQlCardImpl_ResponseAdapter.GraphQlCard.fromJson(reader, customScalarAdapters)

            // __typename and id are required. If either key was absent or never matched, the !!
            // throws NullPointerException here instead of building a Card. profile may stay null.
            return GetCardQuery.Card(
              __typename = __typename!!,
              profile = _profile,
              id = _id!!,
              graphQlCard = _graphQlCard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCardQuery.Card) {
          
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          
          writer.name("profile")
          Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
          
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          // The fragment adapter writes its own fields into the same open object right after id,
          // matching how fromJson reads them from the rewound object.
          GraphQlCardImpl_ResponseAdapter.GraphQlCard.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.graphQlCard
          )
        }
    }

    object Profile : Adapter<GetCardQuery.Profile> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id", 
          "workspace"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCardQuery.Profile {
            var _id: String? = null
            var _workspace: GetCardQuery.Workspace? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _workspace = Workspace.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // id must be present. For example, {"id":"p1"} gives Profile(id = "p1", workspace =
            // null), while {"workspace":null} throws at the !!.
            return GetCardQuery.Profile(
              id = _id!!,
              workspace = _workspace
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCardQuery.Profile) {
          
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          
          writer.name("workspace")
          Workspace.obj().nullable().toJson(writer, customScalarAdapters, value.workspace)
        }
    }

    object Workspace : Adapter<GetCardQuery.Workspace> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id", 
          "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCardQuery.Workspace {
            var _id: String? = null
            var _type: WorkspaceType? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The type is decoded by the WorkspaceType adapter wrapped in nullable(). A JSON
                // null therefore gives a null type and never reaches the enum adapter.
                1 -> _type = WorkspaceType_ResponseAdapter.nullable().
                    fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetCardQuery.Workspace(
              id = _id!!,
              type = _type
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCardQuery.Workspace) {
          
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          
          writer.name("type")
          WorkspaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        }
    }
}
