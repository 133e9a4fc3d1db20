/*
 * Describes the GetLoginProvider GraphQL query, which looks up the login provider for an email
 * address, for the Apollo Kotlin runtime. The runtime sends the fixed id, document and name
 * together with the email_address variable written by serializeVariables. It then parses the reply
 * through adapter() into Data and LoginProvider. The companion also offers a Data builder that
 * fills a response with fake values for tests.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.adapter.GetLoginProviderQuery_ResponseAdapter
import com.calvomex.blinq.adapter.GetLoginProviderQuery_VariablesAdapter
import com.calvomex.blinq.selections.GetLoginProviderQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildQuery

/**
 * email_address matches the non-null String! variable in the document, so it must be supplied when
 * the query is made.
 */
data class GetLoginProviderQuery(
  val email_address: String,
) : Query<GetLoginProviderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's email_address as the only entry of the variables
   * JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetLoginProviderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj wraps the Data response adapter into the Adapter<Data> that the runtime uses to
   * read the reply.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(GetLoginProviderQuery_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.calvomex.blinq.type.Query.type)
      .selections(GetLoginProviderQuerySelections.__root)
      .build()

  data class Data(
    val loginProvider: LoginProvider?,
  ) : Query.Data

  /**
   * Both fields are nullable, so a reply may give a provider without saying whether SSO is
   * enforced, and callers must handle null in each field.
   */
  data class LoginProvider(
    val provider_id: String?,
    val sso_enforced: Boolean?,
  )

  /**
   * In the Data test builder, block fills a QueryBuilder map through buildQuery. Any selected
   * field left unset is supplied by resolver and then parsed by the same response adapter.
   */
  companion object {
    const val OPERATION_ID: String =
        "a652353592e0422184b2c052ebe582d2536e42e4a4f6f0bbc3890aded46cc9a1"

    const val OPERATION_NAME: String = "GetLoginProvider"

    /**
     * ${'$'} keeps the raw string from treating $email_address as a Kotlin template, and
     * trimIndent strips the leading indentation.
     */
    val OPERATION_DOCUMENT: String =
        """
        query GetLoginProvider(${'$'}email_address: String!) { loginProvider(email_address: ${'$'}email_address) { provider_id sso_enforced } }
        """.trimIndent()

    /**
     * A test data builder for [Data].
     *
     * @param [block] A function to configure the builder using a receiver [QueryBuilder].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: com.calvomex.blinq.type.QueryBuilder.() -> Unit = {},
    ) = buildData(
      adapter = GetLoginProviderQuery_ResponseAdapter.Data,
      selections = GetLoginProviderQuerySelections.__root,
      typename = "Query",
      map = GlobalBuilder.buildQuery(block),
      customScalarAdapters = __CustomScalarAdapters,
      resolver = resolver,
    )
  }
}
