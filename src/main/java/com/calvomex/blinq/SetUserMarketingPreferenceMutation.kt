/*
 * Defines a GraphQL mutation that sets the user's email marketing preference to one enum value and
 * reads back the stored id, value and update time. To send it, the Apollo runtime takes the name,
 * id and document text from the companion constants, and serializeVariables writes the single
 * input variable. The response is parsed by adapter() into nested Data, SetUserPreferences and
 * Email_marketing objects. The companion's Data builder reuses the same response adapter and
 * selections to build fake responses.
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
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

data class SetUserMarketingPreferenceMutation(
  val input: UserMarketingPreferencesEmailValueEnum
) : Mutation<SetUserMarketingPreferenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input value under the `$input` variable name used in the document; since that
    // variable is declared non-null there, it must always be present.
    com.calvomex.blinq.adapter.SetUserMarketingPreferenceMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      com.calvomex.blinq.adapter.SetUserMarketingPreferenceMutation_ResponseAdapter.Data.obj()

  /**
   * The selections here must match the fields requested in OPERATION_DOCUMENT, or normalized data
   * will not line up with the parsed Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.calvomex.blinq.type.Mutation.type
      ).selections(com.calvomex.blinq.selections.SetUserMarketingPreferenceMutationSelections.__root).build()

  /**
   * A null setUserPreferences in the response decodes to Data(null) instead of failing.
   */
  data class Data(
    val setUserPreferences: SetUserPreferences?
  ) : Mutation.Data

  data class SetUserPreferences(
    @Deprecated(
      message = """this field is deprecated and will be removed in the future"""
    )
    val id: String?,
    val email_marketing: Email_marketing?
  )

  /**
   * updated_at is untyped (Any?), so callers must cast it themselves.
   */
  data class Email_marketing(
    val value: UserMarketingPreferencesEmailValueEnum,
    val updated_at: Any?
  )

  companion object {
    const val OPERATION_ID: String = "c50bb1a2b8e10fdfc68dc5392e2b3f8c2319efe59036316d5224b0eda8f3fd7f"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat `$input` as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetUserMarketingPreference(${'$'}input: UserMarketingPreferencesEmailValueEnum!) { setUserPreferences(input: { email_marketing: { value: ${'$'}input }  } ) { id email_marketing { value updated_at } } }"

    const val OPERATION_NAME: String = "SetUserMarketingPreference"

    /**
     * Builds fake response data for this mutation, filling unset fields through [resolver].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.calvomex.blinq.adapter.SetUserMarketingPreferenceMutation_ResponseAdapter.Data,
      com.calvomex.blinq.selections.SetUserMarketingPreferenceMutationSelections.__root,
      "Mutation",
      GlobalBuilder.buildMutation(block),
      resolver,
      __CustomScalarAdapters
    )
  }
}
