/*
 * Defines the AnalyticsPage GraphQL mutation, which sends an optional AnalyticsPageEvent as
 * variable em and reads back date and note from the analyticsPage field. Apollo first calls
 * serializeVariables to write the request variables and then decodes the reply with the Data
 * adapter. The companion holds the operation constants and a schema-driven Data factory for fake
 * responses.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.AnalyticsPageMutation_ResponseAdapter
import com.calvomex.blinq.adapter.AnalyticsPageMutation_VariablesAdapter
import com.calvomex.blinq.selections.AnalyticsPageMutationSelections
import com.calvomex.blinq.type.AnalyticsPageEvent
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * Optional.Absent is the default, so a caller who passes nothing is treated differently from one
 * who passes Optional.Present(null).
 */
data class AnalyticsPageMutation(
  public val em: Optional<AnalyticsPageEvent> = Optional.Absent
) : Mutation<AnalyticsPageMutation.Data> {
  /**
   * All three identity methods return fixed companion values, so two instances that differ only in
   * em report the same id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which receives this whole instance and writes em under the
   * name the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AnalyticsPageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AnalyticsPageMutation_ResponseAdapter.Data.obj()

  /**
   * The selections passed here mirror the document's analyticsPage { date note } block below the
   * "data" root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.calvomex.blinq.type.Mutation.type
  )
      .selections(AnalyticsPageMutationSelections.__root)
      .build()

  data class Data(
    public val analyticsPage: AnalyticsPage
  ) : Mutation.Data

  /**
   * date is Any?, so its runtime type must be checked before use, and note may be null.
   */
  data class AnalyticsPage(
    public val date: Any?,
    public val note: String?
  )

  companion object {
    public const val OPERATION_ID: String =
        "c2d5e241e5624e0b4af7dd935c40e0cb66616356e1064b845d862c07933a5a50"

    public val OPERATION_DOCUMENT: String = "mutation AnalyticsPage(\$em: AnalyticsPageEvent) { analyticsPage(event: \$em) { date note } }"

    public const val OPERATION_NAME: String = "AnalyticsPage"

    /**
     * Passing no block yields a response filled wholly by DefaultFakeResolver from __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(AnalyticsPageMutation_ResponseAdapter.Data,
        AnalyticsPageMutationSelections.__root, "Mutation", GlobalBuilder.buildMutation(block), resolver,
        __CustomScalarAdapters)
  }
}
