/*
 * Defines the AnalyticsIdentify GraphQL mutation for an Apollo Kotlin client, sending an optional
 * AnalyticsIdentifyEvent as variable em and reading back the date and note fields. The client
 * calls serializeVariables to write em into the request, then uses adapter() to decode the
 * response JSON into Data. The companion supplies the constant id, document and name, plus a Data
 * factory that builds test responses from the schema without a server.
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
import com.calvomex.blinq.adapter.AnalyticsIdentifyMutation_ResponseAdapter
import com.calvomex.blinq.adapter.AnalyticsIdentifyMutation_VariablesAdapter
import com.calvomex.blinq.selections.AnalyticsIdentifyMutationSelections
import com.calvomex.blinq.type.AnalyticsIdentifyEvent
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

/**
 * em defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null), so
 * leaving it out differs from sending an explicit null.
 */
data class AnalyticsIdentifyMutation(
  public val em: Optional<AnalyticsIdentifyEvent> = Optional.Absent
) : Mutation<AnalyticsIdentifyMutation.Data> {
  /**
   * id, document and name read companion constants, so every instance reports the same operation
   * whatever em holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AnalyticsIdentifyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = AnalyticsIdentifyMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the "data" key, typed as the schema's Mutation root, for
   * code that walks a response by its selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.calvomex.blinq.type.Mutation.type
  )
      .selections(AnalyticsIdentifyMutationSelections.__root)
      .build()

  data class Data(
    public val analyticsIdentify: AnalyticsIdentify
  ) : Mutation.Data

  /**
   * Both fields are nullable, and date is typed Any?, so callers must check its runtime type
   * before use.
   */
  data class AnalyticsIdentify(
    public val date: Any?,
    public val note: String?
  )

  companion object {
    public const val OPERATION_ID: String =
        "cf0c7c10d1b2be53961ba954c6ee8c20651849bc6d3ad7dc13b02527513382a4"

    public val OPERATION_DOCUMENT: String = "mutation AnalyticsIdentify(\$em: AnalyticsIdentifyEvent) { analyticsIdentify(event: \$em) { date note } }"

    public const val OPERATION_NAME: String = "AnalyticsIdentify"

    /**
     * Sharing the name Data makes the call look like a constructor; block sets chosen fields
     * through MutationBuilder, and the resolver fills every field the block leaves unset.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(AnalyticsIdentifyMutation_ResponseAdapter.Data,
        AnalyticsIdentifyMutationSelections.__root, "Mutation", GlobalBuilder.buildMutation(block), resolver,
        __CustomScalarAdapters)
  }
}
