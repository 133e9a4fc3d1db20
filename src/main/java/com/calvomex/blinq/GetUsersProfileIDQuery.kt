/*
 * Defines a GraphQL query that sends one timezone variable and reads back the actor's profiles,
 * each with an id and its workspace type. Apollo calls id, document and name to get the companion
 * constants, writes the variable through the variables adapter and parses the reply through the
 * response adapter into the nested Data, Actor, Profile and Workspace classes, whose nullable
 * fields follow the query's shape.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.GetUsersProfileIDQuery_ResponseAdapter
import com.calvomex.blinq.adapter.GetUsersProfileIDQuery_VariablesAdapter
import com.calvomex.blinq.selections.GetUsersProfileIDQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildQuery

data class GetUsersProfileIDQuery(
    val timezone: String,
) : Query<GetUsersProfileIDQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUsersProfileIDQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUsersProfileIDQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is typed as the schema's Query type and carries the same generated selection
    // tree that buildData uses below.
    val _field = CompiledField.Builder(name = "data",
        type = com.calvomex.blinq.type.Query.type)
      .selections(selections = GetUsersProfileIDQuerySelections.__root)
      .build()
    return _field
  }

  data class Data(
    val actor: Actor?,
  ) : Query.Data

  data class Actor(
    val profiles: List<Profile>?,
  )

  data class Profile(
    val id: String,
    val workspace: Workspace?,
  )

  data class Workspace(
    val type: WorkspaceType?,
  )

  companion object {
    const val OPERATION_ID: String = "f1c6a4f48e608aa96ca705ea0080a4d66bf6bd22bbafda395c706cd640580bc4"

    /**
     * ${'$'} writes a literal dollar sign, so the text declares $timezone as String!, which is why
     * the timezone property is non-null.
     */
    val OPERATION_DOCUMENT: String =
        "query GetUsersProfileID(${'$'}timezone: String!) { actor(timezone: ${'$'}timezone) { profiles { id workspace { type } } } }"

    const val OPERATION_NAME: String = "GetUsersProfileID"

    /**
     * Builds a Data value without a network call: fields set in block are used, and the resolver
     * fills the rest from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      GetUsersProfileIDQuery_ResponseAdapter.Data,
      GetUsersProfileIDQuerySelections.__root,
      "Query",
      GlobalBuilder.buildQuery(block),
      resolver,
      __CustomScalarAdapters,
    )
  }
}
