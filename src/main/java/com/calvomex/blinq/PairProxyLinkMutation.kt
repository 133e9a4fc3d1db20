/*
 * Describes a GraphQL mutation that sends one PairProxyLinkInput and reads back the paired proxy
 * link's ID along with its target card's ID and type name. Constants supply the operation text,
 * name and identifier, and the variables adapter writes input. The response adapter parses the
 * reply into Data, PairProxyLink, Proxy_link and To_card. The companion Data function builds fake
 * results from the same adapter and selections.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.PairProxyLinkMutation_ResponseAdapter
import com.calvomex.blinq.adapter.PairProxyLinkMutation_VariablesAdapter
import com.calvomex.blinq.selections.PairProxyLinkMutationSelections
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.PairProxyLinkInput
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

data class PairProxyLinkMutation(
  val input: PairProxyLinkInput,
) : Mutation<PairProxyLinkMutation.Data> {
  /**
   * Returns the fixed identifier constant, so it is the same for every input value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes input as the single $input variable, which the document declares as a non-null
   * PairProxyLinkInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PairProxyLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PairProxyLinkMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data with the schema's Mutation type, taking its children from the
   * selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.calvomex.blinq.type.Mutation.type
      )
      .selections(PairProxyLinkMutationSelections.__root)
      .build()

  /**
   * Each level is nullable: pairProxyLink, proxy_link and to_card may each come back null, so
   * reaching the target card ID takes three null checks.
   */
  data class Data(
    val pairProxyLink: PairProxyLink?,
  ) : Mutation.Data

  data class PairProxyLink(
    val proxy_link: Proxy_link?,
  )

  data class Proxy_link(
    val id: String,
    val to_card: To_card?,
  )

  data class To_card(
    val id: String,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "2251450f586721b1fc8acd3c2cc2558534a7a3ec211c9c1e9ef324c9a4752e97"

    const val OPERATION_NAME: String = "PairProxyLink"

    /**
     * The selection asks only for IDs and __typename, which is why Proxy_link and To_card hold
     * nothing else. The backslash stops Kotlin from interpolating $input.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PairProxyLink(\$input: PairProxyLinkInput!) { pairProxyLink(input: \$input) { proxy_link { id to_card { id __typename } } } }"

    /**
     * Builds Data from a MutationBuilder block rooted at the Mutation type. The resolver, which by
     * default covers the whole schema, fills any field the block leaves unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data =
        buildData(PairProxyLinkMutation_ResponseAdapter.Data, PairProxyLinkMutationSelections.__root, "Mutation",
            GlobalBuilder.buildMutation(block), resolver, __CustomScalarAdapters)
  }
}
