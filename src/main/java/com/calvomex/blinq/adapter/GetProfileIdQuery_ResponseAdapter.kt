/*
 * Turns the JSON response of GetProfileIdQuery into nested data objects and writes them back, with
 * one adapter per selection level. Reading starts at Data, which passes "actor" to Actor. Actor
 * passes "cards" to Cards, which reads "edges" as a JSON array with one Edge per element. Each
 * Edge passes "node" to Node, Node passes "profile" to Profile, and Profile passes "workspace" to
 * Workspace, whose "type" goes to WorkspaceType_ResponseAdapter. Each fromJson fills one local per
 * field as names are matched against its RESPONSE_NAMES, then builds the object when the loop
 * ends. Each toJson writes the same keys in RESPONSE_NAMES order, nesting through the same chain.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.GetProfileIdQuery
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.adapter.WorkspaceType_ResponseAdapter

/**
 * Response adapters that (de)serialize the selections of [GetProfileIdQuery].
 */
object GetProfileIdQuery_ResponseAdapter {

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Data] instances.
   */
  object Data : Adapter<GetProfileIdQuery.Data> {
    /**
     * Field names matched by selectName; the position of each name is the index tested by the when
     * branches in fromJson, so reordering this list means reordering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Data {
      var _actor: GetProfileIdQuery.Actor? = null

      while (true) {
        // selectName yields the index of a matched name in RESPONSE_NAMES; any other result falls
        // to else and ends the loop, and the object is then built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null for actor into a null Actor; if "actor" never
          // appears, _actor also stays null, so callers cannot tell the two cases apart.
          0 -> _actor = Actor.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetProfileIdQuery.Data(
        actor = _actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Data) {
      // The key is written even when value.actor is null, so the output carries "actor": null
      // rather than omitting the key.
      writer.name("actor")
      Actor.obj(false).nullable().toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Actor] instances.
   */
  object Actor : Adapter<GetProfileIdQuery.Actor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Actor {
      var _id: String? = null
      var _cards: GetProfileIdQuery.Cards? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Actor's id goes through NullableStringAdapter, so unlike the ids of Node, Profile and
          // Workspace it may be absent or null without failing.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cards = Cards.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetProfileIdQuery.Actor(
          id = _id,
          cards = _cards
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Actor) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cards")
      Cards.obj(false).nullable().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Cards] instances.
   */
  object Cards : Adapter<GetProfileIdQuery.Cards> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Cards {
      var _edges: List<GetProfileIdQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge to each element; "edges": [{"node": ...},
          // {"node": ...}] yields a two-element list, while "edges": null yields null.
          0 -> _edges = Edge.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetProfileIdQuery.Cards(
        edges = _edges
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Cards) {
      writer.name("edges")
      Edge.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Edge] instances.
   */
  object Edge : Adapter<GetProfileIdQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Edge {
      var _node: GetProfileIdQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"node": {"id": "n1", "__typename": "T"}}, the inner object goes to Node, which
          // returns a Node with id "n1", a null profile and __typename "T".
          0 -> _node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetProfileIdQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Edge) {
      writer.name("node")
      Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Node] instances.
   */
  object Node : Adapter<GetProfileIdQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "profile", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Node {
      var _id: String? = null
      var _profile: GetProfileIdQuery.Profile? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // __typename is only stored on the Node; nothing here uses it to choose a branch.
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A Node is built only when both id and __typename were read; if either name is missing, its
      // local is still null and the !! throws a NullPointerException, while profile may be
      // missing.
      return GetProfileIdQuery.Node(
        id = _id!!,
        profile = _profile,
        __typename = __typename!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
      // __typename is written last, after profile, matching its position in RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Profile] instances.
   */
  object Profile : Adapter<GetProfileIdQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "workspace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Profile {
      var _id: String? = null
      var _workspace: GetProfileIdQuery.Workspace? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _workspace = Workspace.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Node, a Profile without id makes the !! throw, while a missing or null workspace
      // simply stays null.
      return GetProfileIdQuery.Profile(
        id = _id!!,
        workspace = _workspace
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("workspace")
      Workspace.obj(false).nullable().toJson(writer, customScalarAdapters, value.workspace)
    }
  }

  /**
   * Adapter that (de)serializes [GetProfileIdQuery.Workspace] instances.
   */
  object Workspace : Adapter<GetProfileIdQuery.Workspace> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileIdQuery.Workspace {
      var _id: String? = null
      var _type: WorkspaceType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into a null type before
          // WorkspaceType_ResponseAdapter is reached; any other value is decoded by that adapter.
          1 -> _type = WorkspaceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetProfileIdQuery.Workspace(
        id = _id!!,
        type = _type
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileIdQuery.Workspace) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      WorkspaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
