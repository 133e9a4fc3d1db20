/*
 * Describes the GetCard GraphQL query, which fetches one card by its id, for the Apollo Kotlin
 * runtime. The runtime reads id, document and name to send the request. serializeVariables writes
 * the id variable, and adapter() turns the JSON response into the nested Data, Card, Profile and
 * Workspace classes. rootField links the response to the GetCardQuerySelections tree, so code that
 * walks the result knows which fields were asked for. The companion holds the fixed operation
 * strings and a test builder that makes a Data from fake values instead of a server reply.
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
import com.calvomex.blinq.adapter.GetCardQuery_ResponseAdapter
import com.calvomex.blinq.adapter.GetCardQuery_VariablesAdapter
import com.calvomex.blinq.fragment.GraphQlCard
import com.calvomex.blinq.selections.GetCardQuerySelections
import com.calvomex.blinq.type.QueryBuilder
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildQuery

/**
 * id is the only variable and is sent as $id of type ID!, so a query cannot be built without a
 * non-null value.
 */
data class GetCardQuery(
  val id: String,
) : Query<GetCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes its id property as the id entry of
   * the variables JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data response adapter with Adapters.obj so that the runtime gets an Adapter<Data> to
   * parse the whole response object.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(GetCardQuery_ResponseAdapter.Data)

  /**
   * Names the root "data" and types it as the schema Query type, then attaches the root selection
   * set, so the response is read starting from Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.calvomex.blinq.type.Query.type)
      .selections(GetCardQuerySelections.__root)
      .build()

  /**
   * card is nullable because the schema field can be null, for example when no card matches the
   * id.
   */
  data class Data(
    val card: Card?,
  ) : Query.Data

  /**
   * __typename, profile and id are selected directly in the query, while every field from the
   * GraphQlCard fragment is carried in graphQlCard, which is always present.
   */
  data class Card(
    val __typename: String,
    val profile: Profile?,
    val id: String,
    val graphQlCard: GraphQlCard,
  )

  data class Profile(
    val id: String,
    val workspace: Workspace?,
  )

  /**
   * type is a nullable WorkspaceType, so a missing value or one left unset on the server comes
   * through as null.
   */
  data class Workspace(
    val id: String,
    val type: WorkspaceType?,
  )

  /**
   * The Data function below builds a response for tests. buildQuery runs block on a QueryBuilder
   * to make a map. buildData then fills any selected field the map leaves out through resolver,
   * which by default is a DefaultFakeResolver over all schema types. Finally it parses the result
   * with the same response adapter.
   */
  companion object {
    const val OPERATION_ID: String =
        "03f19b697c986736d01d7af9ee84deaba6aec07ab42fea291693a886cf9ff92c"

    /**
     * In this raw string "$id" would be a Kotlin template, so each dollar sign is written as
     * ${'$'}. The GraphQlCard fragment pulls in the other fragments listed here, and it selects
     * properties and images twice with different fragments, which GraphQL merges into one object
     * each.
     */
    val OPERATION_DOCUMENT: String =
        """
        query GetCard(${'$'}id: ID!) { card(id: ${'$'}id) { __typename ...GraphQlCard profile { id workspace { id type } } id } }  fragment NameDetailProperties on CardProperties { first_name { value } last_name { value } middle_name { value } honorific_prefix { value } honorific_suffix { value } pronouns { value } preferred_name { value } maiden_name { value } }  fragment ProfessionDetailProperties on CardProperties { job_title { id value } department { id value } org_name { id value } headline { id value } accreditations { id values } }  fragment CardHeaderImages on CardImages { profile_picture { edited_url metadata { background_color editor_version } original_url is_locked } company_logo { id edited_url metadata { background_color editor_version } original_url is_locked } cover_photo { id edited_url metadata { background_color } original_url is_locked } embedded_qr_code_image { id edited_url } }  fragment locked_single_fields on CardProperties { first_name { value_locked } job_title { value_locked } department { value_locked } org_name { value_locked } headline { value_locked } accreditations { value_locked } layout { value_locked } }  fragment locked_image_fields on CardImages { profile_picture { is_locked } company_logo { is_locked } cover_photo { is_locked } }  fragment GraphQlCard on Card { id properties { __typename title { id value } ...NameDetailProperties ...ProfessionDetailProperties logo_in_qr_url { value_locked value is_optional is_profile_linked card_id } color { value value_locked } layout { value value_locked } } images { __typename ...CardHeaderImages } fields { id attribute_type { category display_name rank } label value phone_country_code phone_extension value_locked lexorank } flags { where_we_met_enabled blinq_message_enabled referral_link_enabled } published_at profile { user { id } } workspace_id blocked_attributes { name } properties { __typename ...locked_single_fields } images { __typename ...locked_image_fields } __typename }
        """.trimIndent()

    const val OPERATION_NAME: String = "GetCard"

    /**
     * A test data builder for [Data].
     *
     * @param [block] A function to configure the builder using a receiver [QueryBuilder].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: com.calvomex.blinq.type.QueryBuilder.() -> Unit = {},
    ) = buildData(
      adapter = GetCardQuery_ResponseAdapter.Data,
      selections = GetCardQuerySelections.__root,
      typename = "Query",
      map = GlobalBuilder.buildQuery(block),
      customScalarAdapters = __CustomScalarAdapters,
      resolver = resolver,
    )
  }
}
