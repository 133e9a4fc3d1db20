/*
 * Describes the Apollo exchangeToken mutation, which sends one opaqueToken string and gets back
 * exchangeOneTimeLoginToken as a nullable string. serializeVariables hands this object to the
 * variables adapter, which writes the value for $opaqueToken, and the document passes that
 * variable to the server argument opaque_token. adapter() reads the reply into Data, and rootField
 * ties the Mutation type to the selection set that drives parsing. The companion's Data function
 * builds a Data value from a fake resolver and a builder block.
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
import com.calvomex.blinq.adapter.ExchangeTokenMutation_ResponseAdapter
import com.calvomex.blinq.adapter.ExchangeTokenMutation_VariablesAdapter
import com.calvomex.blinq.selections.ExchangeTokenMutationSelections
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * opaqueToken is non-null because the document declares $opaqueToken as String!.
 */
data class ExchangeTokenMutation(
  val opaqueToken: String,
) : Mutation<ExchangeTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.calvomex.blinq.type.Mutation.type
  ).selections(ExchangeTokenMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExchangeTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExchangeTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The field is a bare scalar with no nested selection, so Data holds the string directly, and it
   * is null when the server returns null for it.
   */
  data class Data(
    val exchangeOneTimeLoginToken: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5443de37b66cdceb5ef257dc6943546c60712447a10fc4c045be75d9088a51a8"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation exchangeToken($opaqueToken: String!) {
     *   exchangeOneTimeLoginToken(opaque_token: $opaqueToken)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation exchangeToken(${'$'}opaqueToken: String!) { exchangeOneTimeLoginToken(opaque_token: ${'$'}opaqueToken) }"

    const val OPERATION_NAME: String = "exchangeToken"

    /**
     * With the default arguments, the result's exchangeOneTimeLoginToken comes from the
     * schema-wide fake resolver unless block sets it.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data {
      return buildData(ExchangeTokenMutation_ResponseAdapter.Data,
          ExchangeTokenMutationSelections.__root, "Mutation", GlobalBuilder.buildMutation(block),
          resolver, __CustomScalarAdapters)
    }
  }
}
