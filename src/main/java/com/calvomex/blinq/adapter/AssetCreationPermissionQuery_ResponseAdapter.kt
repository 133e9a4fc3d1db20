/*
 * Reads the JSON response of the asset creation permission query into AssetCreationPermissionQuery
 * model objects and writes those objects back out. Data reads an optional actor through Actor,
 * which reads two optional lists: workspaces, each decoded by Workspace with an optional Tags
 * object, and profiles, each decoded by Profile with a role and an optional Workspace1 holding
 * only an id. Each adapter matches incoming keys by their index in its RESPONSE_NAMES list and
 * writes keys back in that list's order. The obj() wrappers handle the enclosing object, so these
 * methods only deal with the fields inside it.
 */
package com.calvomex.blinq.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.AssetCreationPermissionQuery
import com.calvomex.blinq.type.WorkspaceRole
import com.calvomex.blinq.type.adapter.WorkspaceRole_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RedundantSetter", "unused", "FunctionName", "ClassName")
object AssetCreationPermissionQuery_ResponseAdapter {
  /**
   * @link [AssetCreationPermissionQuery.Data] fields
   */
  object Data : Adapter<AssetCreationPermissionQuery.Data> {
    /**
     * The positions in this list are the numbers the when branches in fromJson match, and toJson
     * writes keys by the same indexes, so reordering entries means changing both methods; every
     * adapter below follows this pattern.
     */
    val RESPONSE_NAMES: List<String> = listOf("actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Data {
      var _actor: AssetCreationPermissionQuery.Actor? = null
      // Keys may arrive in any order because each selectName result is dispatched by index; any
      // result without a branch ends the loop, and a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actor = Actor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When no actor key was read, _actor stays null and Data is still built rather than failing.
      return AssetCreationPermissionQuery.Data(
        actor = _actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Data) {
      writer.name(RESPONSE_NAMES[0])
      Actor.obj().nullable().toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * @link [AssetCreationPermissionQuery.Actor] fields
   */
  object Actor : Adapter<AssetCreationPermissionQuery.Actor> {
    val RESPONSE_NAMES: List<String> = listOf("workspaces", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Actor {
      var _workspaces: List<AssetCreationPermissionQuery.Workspace>? = null
      var _profiles: List<AssetCreationPermissionQuery.Profile>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array goes through list() with Workspace for each element, and nullable() means a
          // JSON null gives a null list, not an empty one.
          0 -> _workspaces = Workspace.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _profiles = Profile.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AssetCreationPermissionQuery.Actor(
        workspaces = _workspaces,
        profiles = _profiles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Actor) {
      // Both keys are always written, so a null workspaces or profiles comes out as an explicit
      // null rather than being left out.
      writer.name(RESPONSE_NAMES[0])
      Workspace.obj().list().nullable().toJson(writer, customScalarAdapters, value.workspaces)
      writer.name(RESPONSE_NAMES[1])
      Profile.obj().list().nullable().toJson(writer, customScalarAdapters, value.profiles)
    }
  }

  /**
   * @link [AssetCreationPermissionQuery.Workspace] fields
   */
  object Workspace : Adapter<AssetCreationPermissionQuery.Workspace> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Workspace {
      var _id: String? = null
      var _tags: AssetCreationPermissionQuery.Tags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so id is read as a required string
          // here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = Tags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws if the response never had an id key: {"id":"w1"} yields Workspace(id = "w1",
      // tags = null), while {"tags":null} alone fails here.
      return AssetCreationPermissionQuery.Workspace(
        id = _id!!,
        tags = _tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Workspace) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(RESPONSE_NAMES[1])
      Tags.obj().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * @link [AssetCreationPermissionQuery.Tags] fields
   */
  object Tags : Adapter<AssetCreationPermissionQuery.Tags> {
    /**
     * Only id is required in Tags; both disable flags are read as nullable booleans.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "disable_member_card_creation", "disable_card_creation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Tags {
      var _id: String? = null
      var _disable_member_card_creation: Boolean? = null
      var _disable_card_creation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A flag that is missing or null stays null, so callers get three states for each flag:
          // true, false or null.
          1 -> _disable_member_card_creation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _disable_card_creation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AssetCreationPermissionQuery.Tags(
        id = _id!!,
        disable_member_card_creation = _disable_member_card_creation,
        disable_card_creation = _disable_card_creation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Tags) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(RESPONSE_NAMES[1])
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disable_member_card_creation)
      writer.name(RESPONSE_NAMES[2])
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disable_card_creation)
    }
  }

  /**
   * @link [AssetCreationPermissionQuery.Profile] fields
   */
  object Profile : Adapter<AssetCreationPermissionQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "role", "workspace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Profile {
      var _id: String? = null
      var _role: WorkspaceRole? = null
      var _workspace: AssetCreationPermissionQuery.Workspace1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _role = WorkspaceRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Workspace1 is a separate type from Workspace and carries only an id, so a profile's
          // workspace never includes tags.
          2 -> _workspace = Workspace1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and role are required: a profile such as {"id":"p1","workspace":null} has no role
      // key, so _role!! throws even though id is present.
      return AssetCreationPermissionQuery.Profile(
        id = _id!!,
        role = _role!!,
        workspace = _workspace
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Profile) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name(RESPONSE_NAMES[1])
      // The role is written through the same WorkspaceRole_ResponseAdapter that reads it, so
      // fromJson and toJson stay symmetric.
      WorkspaceRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name(RESPONSE_NAMES[2])
      Workspace1.obj().nullable().toJson(writer, customScalarAdapters, value.workspace)
    }
  }

  /**
   * @link [AssetCreationPermissionQuery.Workspace1] fields
   */
  object Workspace1 : Adapter<AssetCreationPermissionQuery.Workspace1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCreationPermissionQuery.Workspace1 {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The single id field is required; an object without it throws here instead of producing a
      // Workspace1.
      return AssetCreationPermissionQuery.Workspace1(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetCreationPermissionQuery.Workspace1) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
