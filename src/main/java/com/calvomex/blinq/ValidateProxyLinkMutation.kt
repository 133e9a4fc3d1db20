/*
 * Defines the ValidateProxyLink mutation for Apollo Kotlin and the typed result it returns. The
 * mutation holds the caller's input and supplies the operation id, the query text and the
 * operation name. It writes its variables through a variables adapter and reads responses through
 * a response adapter into a chain of nullable data classes: Data, then ValidateProxyLink, then
 * Proxy_link, then To_card and Sku. The companion can also build Data locally from a fake
 * resolver.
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
import com.calvomex.blinq.adapter.ValidateProxyLinkMutation_ResponseAdapter
import com.calvomex.blinq.adapter.ValidateProxyLinkMutation_VariablesAdapter
import com.calvomex.blinq.selections.ValidateProxyLinkMutationSelections
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.ValidateProxyLinkInput
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * Validates if a proxy-link can be paired.
 */
data class ValidateProxyLinkMutation(
  public val input: ValidateProxyLinkInput,
) : Mutation<ValidateProxyLinkMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Serializes this instance's input as the operation variables; the document declares $input
   * non-null, so every request carries it.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ValidateProxyLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = ValidateProxyLinkMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" typed as the schema's Mutation type; it carries the same root
   * selections that the companion Data factory passes to buildData.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.calvomex.blinq.type.Mutation.type
      )
      .selections(ValidateProxyLinkMutationSelections.__root)
      .build()

  /**
   * validateProxyLink is nullable, so Data can hold null when the response has no value for that
   * field.
   */
  public data class Data(
    public val validateProxyLink: ValidateProxyLink?,
  ) : Mutation.Data

  public data class ValidateProxyLink(
    public val is_pairable: Boolean?,
    public val proxy_link: Proxy_link?,
  )

  public data class Proxy_link(
    public val to_card: To_card?,
    public val sku: Sku?,
  )

  /**
   * Unlike the sibling classes, both properties here are declared non-null.
   */
  public data class To_card(
    public val id: String,
    public val __typename: String,
  )

  public data class Sku(
    public val id: String?,
    public val name: String?,
    public val image_url: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fb0e1d15baf90d7262f093e8f0cd3954561e1889bb9b6235cebf1f2545be0200"

    /**
     * Computed on each access; ${'$'} produces a literal dollar sign for the $input variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ValidateProxyLink(${'$'}input: ValidateProxyLinkInput!) { validateProxyLink(input: ${'$'}input) { is_pairable proxy_link { to_card { id __typename } sku { id name image_url } } } }"

    public const val OPERATION_NAME: String = "ValidateProxyLink"

    /**
     * Builds Data without a request. The block fills a MutationBuilder, and the resolver supplies
     * values the block leaves unset; by default it resolves against __Schema.all. buildData then
     * reads the result through the response adapter with the root selections under typename
     * "Mutation".
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): ValidateProxyLinkMutation.Data = buildData(
        ValidateProxyLinkMutation_ResponseAdapter.Data,
        ValidateProxyLinkMutationSelections.__root,
        "Mutation",
        GlobalBuilder.buildMutation(block),
        resolver,
        __CustomScalarAdapters
    )
  }
}
