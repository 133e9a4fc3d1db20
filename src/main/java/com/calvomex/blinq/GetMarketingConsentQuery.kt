/*
 * Defines a GraphQL query with no variables that reads the user's preferences, including the email
 * marketing value and when it was last updated. The Apollo runtime sends the query using id(),
 * document() and name(). It then parses the JSON reply through adapter() into Data, whose nested
 * classes follow the same shape as the selection set. rootField() exposes those selections as a
 * compiled tree rooted at the schema's Query type. The companion Data function builds fake
 * responses without a server.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.adapter.GetMarketingConsentQuery_ResponseAdapter
import com.calvomex.blinq.selections.GetMarketingConsentQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.buildQuery
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema

/**
 * Marketing preferences
 */
class GetMarketingConsentQuery : Query<GetMarketingConsentQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so any two instances compare
   * equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads and writes the Data JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMarketingConsentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.calvomex.blinq.type.Query.type
  )
    .selections(GetMarketingConsentQuerySelections.__root)
    .build()

  /**
   * Leaves the writer untouched because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  data class Data(
    val userPreferences: UserPreferences?
  ) : Query.Data

  data class UserPreferences(
    @Deprecated(message = "this field is deprecated and will be removed in the future")
    val id: String?,
    val email_marketing: Email_marketing?
  )

  data class Email_marketing(
    val value: UserMarketingPreferencesEmailValueEnum,
    val updated_at: Any?
  )

  companion object {
    const val OPERATION_ID: String =
        "b625c4b1f66839a0323e07c912e00cafa6d670f4367516a82264d576e3dccfec"

    val OPERATION_DOCUMENT: String
      get() = "query GetMarketingConsent { userPreferences { id email_marketing { value updated_at } } }"

    const val OPERATION_NAME: String = "GetMarketingConsent"

    /**
     * Fields left unset in block are filled in by resolver, which by default draws values from the
     * full schema type list.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      GetMarketingConsentQuery_ResponseAdapter.Data,
      GetMarketingConsentQuerySelections.__root,
      "Query",
      GlobalBuilder.buildQuery(block),
      resolver,
      __CustomScalarAdapters
    )
  }
}
