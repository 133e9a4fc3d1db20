/*
 * Reads and writes the JSON response of GetUsersProfileIDQuery through four nested adapters. Data
 * reads "actor", and Actor reads "profiles" as a JSON array of Profile objects. Each Profile reads
 * "id" and "workspace", and Workspace reads "type" through WorkspaceType_ResponseAdapter. Each
 * fromJson collects field values in locals while selectName matches names against its
 * RESPONSE_NAMES, then builds the object. Each toJson writes the same keys in list order,
 * following the same nesting.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.GetUsersProfileIDQuery
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.adapter.WorkspaceType_ResponseAdapter

/**
 * Response adapters that (de)serialize the selections of [GetUsersProfileIDQuery].
 */
object GetUsersProfileIDQuery_ResponseAdapter {

  /**
   * Adapter that (de)serializes [GetUsersProfileIDQuery.Data] instances.
   */
  object Data : Adapter<GetUsersProfileIDQuery.Data> {
    /**
     * Only "actor" is recognised at the top level; index 0 in fromJson refers to this entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersProfileIDQuery.Data {
      var _actor: GetUsersProfileIDQuery.Actor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends on the first selectName result other than 0; if "actor" were matched
          // twice, the later value would overwrite the earlier one.
          0 -> _actor = Actor.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetUsersProfileIDQuery.Data(
        actor = _actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUsersProfileIDQuery.Data) {
      writer.name("actor")
      Actor.obj(false).nullable().toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Adapter that (de)serializes [GetUsersProfileIDQuery.Actor] instances.
   */
  object Actor : Adapter<GetUsersProfileIDQuery.Actor> {
    val RESPONSE_NAMES: List<String> = listOf("profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersProfileIDQuery.Actor {
      var _profiles: List<GetUsersProfileIDQuery.Profile>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array is read element by element through Profile. "profiles": [{"id": "p1",
          // "workspace": null}] gives a one-element list whose Profile has id "p1" and a null
          // workspace, while "profiles": null leaves _profiles null.
          0 -> _profiles = Profile.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetUsersProfileIDQuery.Actor(
        profiles = _profiles
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUsersProfileIDQuery.Actor) {
      // The key is written even for a null list, producing "profiles": null.
      writer.name("profiles")
      Profile.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.profiles)
    }
  }

  /**
   * Adapter that (de)serializes [GetUsersProfileIDQuery.Profile] instances.
   */
  object Profile : Adapter<GetUsersProfileIDQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "workspace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersProfileIDQuery.Profile {
      var _id: String? = null
      var _workspace: GetUsersProfileIDQuery.Workspace? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _workspace = Workspace.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required: if no "id" name was read, _id is still null and the !! throws a
      // NullPointerException, whereas workspace falls back to null.
      return GetUsersProfileIDQuery.Profile(
        id = _id!!,
        workspace = _workspace
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUsersProfileIDQuery.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("workspace")
      Workspace.obj(false).nullable().toJson(writer, customScalarAdapters, value.workspace)
    }
  }

  /**
   * Adapter that (de)serializes [GetUsersProfileIDQuery.Workspace] instances.
   */
  object Workspace : Adapter<GetUsersProfileIDQuery.Workspace> {
    /**
     * Unlike Workspace in GetProfileIdQuery_ResponseAdapter, only type is selected here, so no id
     * is read or written.
     */
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUsersProfileIDQuery.Workspace {
      var _type: WorkspaceType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for type is turned into null by the nullable wrapper; any other value is
          // decoded by WorkspaceType_ResponseAdapter.
          0 -> _type = WorkspaceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetUsersProfileIDQuery.Workspace(
        type = _type
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUsersProfileIDQuery.Workspace) {
      writer.name("type")
      WorkspaceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
