/*
 * Describes the Apollo CreateAccessory mutation: it holds the CreateAccessoryInput variable,
 * supplies the operation text, name and id, and maps the reply into nested Data classes. When a
 * request is made, serializeVariables writes input through the variables adapter, and adapter()
 * parses the reply into Data, then CreateAccessory, Accessory and Proxy_link. rootField pairs the
 * Mutation type with the root selections so that parsing follows the shape of the document. The
 * companion's Data function builds a Data instance from a resolver and a builder block rather than
 * from a server reply.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.CreateAccessoryMutation_ResponseAdapter
import com.calvomex.blinq.adapter.CreateAccessoryMutation_VariablesAdapter
import com.calvomex.blinq.selections.CreateAccessoryMutationSelections
import com.calvomex.blinq.type.CreateAccessoryInput
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

data class CreateAccessoryMutation(
  val input: CreateAccessoryInput,
) : Mutation<CreateAccessoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.calvomex.blinq.type.Mutation.type
  ).selections(CreateAccessoryMutationSelections.__root).build()

  /**
   * Passes the whole object to the variables adapter, which writes its input property as the
   * operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateAccessoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateAccessoryMutation_ResponseAdapter.Data.obj()

  /**
   * createAccessory is nullable, so a null field still yields Data; inside it, accessory and its
   * id are required, while proxy_link and proxy_id may be null.
   */
  data class Data(
    val createAccessory: CreateAccessory?,
  ) : Mutation.Data

  data class CreateAccessory(
    val accessory: Accessory,
  )

  data class Accessory(
    val id: String,
    val proxy_link: Proxy_link?,
  )

  data class Proxy_link(
    val id: String,
    val proxy_id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "afe8bc00b288425f42aad18fc1e7d4b05aa4f0685a38a55a9517f58410497234"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation CreateAccessory($input: CreateAccessoryInput!) {
     *   createAccessory(input: $input) {
     *     accessory {
     *       id
     *       proxy_link {
     *         id
     *         proxy_id
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateAccessory(${'$'}input: CreateAccessoryInput!) { createAccessory(input: ${'$'}input) { accessory { id proxy_link { id proxy_id } } } }"

    const val OPERATION_NAME: String = "CreateAccessory"

    /**
     * Builds Data without a server: values set in block are used first, and the resolver fills
     * every other selected field, by default from the schema types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data {
      return buildData(CreateAccessoryMutation_ResponseAdapter.Data,
          CreateAccessoryMutationSelections.__root, "Mutation", GlobalBuilder.buildMutation(block),
          resolver, __CustomScalarAdapters)
    }
  }
}
