/*
 * Wraps the GraphQL mutation analyticsTrack as an Apollo operation, built the same way as the
 * screen mutation but carrying an AnalyticsTrackEvent. The client sends the document under the
 * name and id from the companion. serializeVariables hands the em variable to the generated
 * variables adapter, and adapter() reads the reply into Data holding one AnalyticsTrack with date
 * and note.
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
import com.calvomex.blinq.adapter.AnalyticsTrackMutation_ResponseAdapter
import com.calvomex.blinq.adapter.AnalyticsTrackMutation_VariablesAdapter
import com.calvomex.blinq.selections.AnalyticsTrackMutationSelections
import com.calvomex.blinq.type.AnalyticsTrackEvent
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * Leaving em at Optional.Absent is not the same as passing Optional.Present(null).
 */
data class AnalyticsTrackMutation(
  val em: Optional<AnalyticsTrackEvent> = Optional.Absent
) : Mutation<AnalyticsTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    AnalyticsTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AnalyticsTrackMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Mutation type with the generated root selections, under the field name
   * data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          "data",
      com.calvomex.blinq.type.Mutation.type
      )
      .selections(AnalyticsTrackMutationSelections.__root).build()

  data class AnalyticsTrack(
    val date: Any?,
    val note: String?
  )

  data class Data(
    val analyticsTrack: AnalyticsTrack
  ) : Mutation.Data

  companion object {
    const val OPERATION_NAME: String =
        "AnalyticsTrack"

    const val OPERATION_ID: String =
        "3abdf36d6a91c740630715c7cdc010eb3dbf03d2f44de8c93537553b47cd1808"

    val OPERATION_DOCUMENT: String
      get() = "mutation AnalyticsTrack($" + "em: AnalyticsTrackEvent) { analyticsTrack(event: $" +
          "em) { date note } }"

    /**
     * Makes a Data without a server: values set in block take precedence, resolver fills any field
     * left unset, and buildData parses the result with the response adapter under the type name
     * Mutation.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): AnalyticsTrackMutation.Data = buildData(
            AnalyticsTrackMutation_ResponseAdapter.Data,
            AnalyticsTrackMutationSelections.__root,
    "Mutation",
    GlobalBuilder.buildMutation(block),
    resolver,
    __CustomScalarAdapters)
  }
}
