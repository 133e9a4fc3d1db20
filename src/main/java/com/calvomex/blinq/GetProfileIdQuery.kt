/*
 * Describes the GetProfileId GraphQL query for the Apollo Kotlin runtime. The client reads the
 * operation text, name and id from the companion constants. It writes the single timezone variable
 * through the variables adapter. It then reads the JSON response into the nested Data, Actor,
 * Cards, Edge, Node, Profile and Workspace classes through the response adapter. These classes
 * follow the query's selection set, so a field that can be null in the query is nullable in
 * Kotlin.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.GetProfileIdQuery_ResponseAdapter
import com.calvomex.blinq.adapter.GetProfileIdQuery_VariablesAdapter
import com.calvomex.blinq.selections.GetProfileIdQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildQuery

data class GetProfileIdQuery(
  val timezone: String,
) : Query<GetProfileIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes the timezone property as the $timezone variable, which the document declares as
    // String!, so the non-null property always supplies a value.
    GetProfileIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data object adapter into the Adapter<Data> that the Query interface requires.
   */
  override fun adapter(): Adapter<Data> = GetProfileIdQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the selection tree rooted at the Query type, so it can walk the fields
   * without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.calvomex.blinq.type.Query.type ,
  )
  .selections(GetProfileIdQuerySelections.__root)
  .build()

  data class Data(
    val actor: Actor?,
  ) : Query.Data

  data class Actor(
    val id: String?,
    val cards: Cards?,
  )

  data class Cards(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * __typename is selected for each node so its concrete type can be read from the response.
   */
  data class Node(
    val id: String,
    val profile: Profile?,
    public val __typename: String,
  )

  data class Profile(
    val id: String,
    val workspace: Workspace?,
  )

  data class Workspace(
    val id: String,
    val type: WorkspaceType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c4d19b7b4eaef1e7ec4034870863b13e2e7316d126585bd123121f7c98c59154"

    /**
     * The backslashes stop $timezone from being read as a Kotlin string template, so the literal
     * GraphQL variable reaches the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProfileId(\$timezone: String!) { actor(timezone: \$timezone) { id cards { edges { node { id profile { id workspace { id type } } __typename } } } } }"

    const val OPERATION_NAME: String = "GetProfileId"

    /**
     * Builds a Data value without a server. The block sets chosen fields, the resolver fills every
     * other selected field, and the map is read back through the response adapter with the Query
     * typename.
     */
    inline fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.() -> Unit = {}): Data = buildData(
        adapter = GetProfileIdQuery_ResponseAdapter.Data,
        selections = GetProfileIdQuerySelections.__root,
        typename = "Query",
        map = GlobalBuilder.buildQuery(block),
        resolver = resolver,
        customScalarAdapters = __CustomScalarAdapters,
    )
  }
}
