/*
 * Wraps the GraphQL mutation analyticsScreen as an Apollo operation. The client takes document(),
 * name() and id() to send it, serializeVariables writes the em variable through the generated
 * variables adapter, and adapter() parses the reply into Data, which holds one AnalyticsScreen
 * with date and note. The companion keeps the operation's constant strings and a factory for
 * replies built without a server.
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
import com.calvomex.blinq.adapter.AnalyticsScreenMutation_ResponseAdapter
import com.calvomex.blinq.adapter.AnalyticsScreenMutation_VariablesAdapter
import com.calvomex.blinq.selections.AnalyticsScreenMutationSelections
import com.calvomex.blinq.type.AnalyticsScreenEvent
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * em defaults to Optional.Absent, which Apollo's Optional keeps apart from a present null value.
 */
data class AnalyticsScreenMutation(
  val em: Optional<AnalyticsScreenEvent> = Optional.Absent
) : Mutation<AnalyticsScreenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    AnalyticsScreenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AnalyticsScreenMutation_ResponseAdapter.Data.obj()

  /**
   * Joins the schema's Mutation type to the generated root selections under the field name data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          "data",
      com.calvomex.blinq.type.Mutation.type
      )
      .selections(AnalyticsScreenMutationSelections.__root).build()

  data class AnalyticsScreen(
    val date: Any?,
    val note: String?
  )

  data class Data(
    val analyticsScreen: AnalyticsScreen
  ) : Mutation.Data

  companion object {
    const val OPERATION_NAME: String =
        "AnalyticsScreen"

    const val OPERATION_ID: String =
        "7320186b376c4f1d281230584c06d4751723358d19c3152b4e59656f382eb156"

    val OPERATION_DOCUMENT: String
      get() = "mutation AnalyticsScreen($" + "em: AnalyticsScreenEvent) { analyticsScreen(event: $" +
          "em) { date note } }"

    /**
     * Builds a Data with no network call: block sets fields through MutationBuilder, resolver
     * supplies the unset ones, and the resulting map is read back through the same response
     * adapter as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): AnalyticsScreenMutation.Data = buildData(
            AnalyticsScreenMutation_ResponseAdapter.Data,
            AnalyticsScreenMutationSelections.__root,
    "Mutation",
    GlobalBuilder.buildMutation(block),
    resolver,
    __CustomScalarAdapters)
  }
}
