/*
 * Defines a GraphQL mutation that sends one timezone string and reads back the actor, its user and
 * that user's email-marketing preference. Apollo's runtime writes the variables with
 * serializeVariables, sends the text from document(), and parses the reply with adapter() into the
 * nested Data classes. Their nullability follows the selection in OPERATION_DOCUMENT. The
 * companion's Data function builds a Data value without a server, from a resolver and a builder
 * block.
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
import com.calvomex.blinq.adapter.UpsertActorMutation_ResponseAdapter
import com.calvomex.blinq.adapter.UpsertActorMutation_VariablesAdapter
import com.calvomex.blinq.selections.UpsertActorMutationSelections
import com.calvomex.blinq.type.MutationBuilder
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildMutation

data class UpsertActorMutation(
  val timezone: String,
) : Mutation<UpsertActorMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the timezone from this instance, so renaming or adding constructor
   * properties must be matched in that adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpsertActorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpsertActorMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at the schema's Mutation type under "data", the key that wraps
   * every GraphQL response body.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.calvomex.blinq.type.Mutation.type
      )
      .selections(UpsertActorMutationSelections.__root)
      .build()

  data class Data(
    val upsertActor: UpsertActor?,
  ) : Mutation.Data

  data class UpsertActor(
    val id: String?,
    val user: User?,
  )

  data class User(
    val id: String?,
    val timezone: String?,
    val country_code: String?,
    val is_gdpr_country: Boolean,
    val preferences: Preferences?,
  )

  data class Preferences(
    val email_marketing: Email_marketing?,
  )

  data class Email_marketing(
    val value: UserMarketingPreferencesEmailValueEnum,
    val updated_at: Any?,
  )

  companion object {
    const val OPERATION_ID: String =
        "327ece7e1de905cfacabf396d6b8eef3424ba2af3a6d64c784d8f708c4d6ed23"

    /**
     * The getter builds the string on each read, and ${'$'} puts a literal dollar sign in the
     * text, so the variable appears as $timezone.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation upsertActor(${'$'}timezone: String!) { upsertActor(timezone: ${'$'}timezone) { id user { id timezone country_code is_gdpr_country preferences { email_marketing { value updated_at } } } } }"

    const val OPERATION_NAME: String = "upsertActor"

    /**
     * buildData runs the builder's values through the same response adapter and selections used
     * for a real reply, and the default resolver fills unset fields from the full schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(UpsertActorMutation_ResponseAdapter.Data,
         UpsertActorMutationSelections.__root, "Mutation",
         GlobalBuilder.buildMutation(block),
         resolver,
         __CustomScalarAdapters)
  }
}
