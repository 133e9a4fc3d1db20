/*
 * Declares a GraphQL query that sends a timezone string and reads back the actor's workspaces,
 * each with its tag flags, and the actor's profiles, each with a role and workspace id. The Apollo
 * runtime calls id, document and name to identify the operation and serializeVariables to write
 * the timezone. It then parses the response through adapter into the nested Data classes. The
 * companion's Data function builds the same shape from a fake resolver instead of a server
 * response.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.adapter.AssetCreationPermissionQuery_ResponseAdapter
import com.calvomex.blinq.adapter.AssetCreationPermissionQuery_VariablesAdapter
import com.calvomex.blinq.selections.AssetCreationPermissionQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.buildQuery
import com.calvomex.blinq.type.WorkspaceRole
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import java.io.IOException

/**
 * Being a data class, two queries with the same timezone are equal.
 */
data class AssetCreationPermissionQuery(
    val timezone: String,
) : Query<AssetCreationPermissionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Only timezone is written, filling the non-null $timezone variable; writer failures surface
    // as IOException.
    AssetCreationPermissionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AssetCreationPermissionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the same selection set that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.calvomex.blinq.type.Query.type)
          .selections(AssetCreationPermissionQuerySelections.__root)
          .build()

  /**
   * A null actor in the response yields Data(actor = null) rather than an error.
   */
  data class Data(
    val `actor`: Actor?,
  ) : Query.Data

  data class Actor(
    val `workspaces`: List<Workspace>?,
    val `profiles`: List<Profile>?,
  )

  data class Workspace(
    val `id`: String,
    val `tags`: Tags?,
  )

  data class Tags(
    val `id`: String,
    val `disable_member_card_creation`: Boolean?,
    val `disable_card_creation`: Boolean?,
  )

  data class Profile(
    val `id`: String,
    val `role`: WorkspaceRole,
    val `workspace`: Workspace1?,
  )

  /**
   * Profile's workspace selects only id, so it needs a class separate from Workspace.
   */
  data class Workspace1(
    val `id`: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "203c507e5b7f27551f29e53ae92ef17289324b5d00f32d5d419394690a5daa96"

    val OPERATION_DOCUMENT: String
      get() =
          "query AssetCreationPermissionQuery(\$timezone: String!) { actor(timezone: \$timezone) { workspaces { id tags { id disable_member_card_creation disable_card_creation } } profiles { id role workspace { id } } } }"

    const val OPERATION_NAME: String = "AssetCreationPermissionQuery"

    /**
     * resolver supplies values for fields the block leaves unset, so calling Data() with no
     * arguments still yields a complete Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): AssetCreationPermissionQuery.Data = buildData(AssetCreationPermissionQuery_ResponseAdapter.Data,
        AssetCreationPermissionQuerySelections.__root, "Query",
        GlobalBuilder.buildQuery(block), resolver, __CustomScalarAdapters)
  }
}
