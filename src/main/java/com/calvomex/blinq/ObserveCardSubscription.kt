/*
 * Describes a GraphQL subscription that watches one card, picked by a card ID and a profile ID.
 * The client takes the operation text, name and fixed identifier from the companion constants. It
 * writes the two constructor properties as variables through the variables adapter. Each pushed
 * result is parsed through the response adapter into the nested Data, Card and Card1 classes. The
 * selections object gives the root field the same shape, and the companion Data function reuses
 * the adapter and selections to build fake results from a resolver.
 */
package com.calvomex.blinq

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.apollographql.apollo3.api.FakeResolver
import com.apollographql.apollo3.api.GlobalBuilder
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.buildData
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvomex.blinq.adapter.ObserveCardSubscription_ResponseAdapter
import com.calvomex.blinq.adapter.ObserveCardSubscription_VariablesAdapter
import com.calvomex.blinq.fragment.GraphQlCard
import com.calvomex.blinq.selections.ObserveCardSubscriptionSelections
import com.calvomex.blinq.type.SubscriptionBuilder
import com.calvomex.blinq.type.__CustomScalarAdapters
import com.calvomex.blinq.type.__Schema
import com.calvomex.blinq.type.buildSubscription

/**
 * Real-time subscription to card changes
 */
data class ObserveCardSubscription(
  val cardId: String,
  val profileId: String,
) : Subscription<ObserveCardSubscription.Data> {
  /**
   * Returns the fixed identifier constant, which does not depend on cardId or profileId, so every
   * instance reports the same value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's cardId and profileId as the
   * $cardId and $profileId values that the document declares as non-null IDs.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ObserveCardSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object, and each incoming
   * payload goes through it into Data.
   */
  override fun adapter(): Adapter<Data> = ObserveCardSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data with the schema's Subscription type. Its child selections
   * come from the selections object, not from parsing the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.calvomex.blinq.type.Subscription.type
      )
      .selections(ObserveCardSubscriptionSelections.__root)
      .build()

  /**
   * card is nullable, so a payload whose card field is null still parses, and callers must check
   * it before reaching Card1.
   */
  data class Data(
    val card: Card?,
  ) : Subscription.Data

  /**
   * Mirrors the nested card { card { ... } } selection, where the outer object only wraps the
   * inner card.
   */
  data class Card(
    val card: Card1,
  )

  /**
   * __typename and id are read directly. graphQlCard holds the fields chosen by the GraphQlCard
   * fragment, read from the same JSON object.
   */
  data class Card1(
    val __typename: String,
    val id: String,
    val graphQlCard: GraphQlCard,
  )

  companion object {
    const val OPERATION_ID: String = "689a701a0ddf0ecc5a625b026a5f8e72893ce694f83e5c349f84b30c4f2089de"

    const val OPERATION_NAME: String = "ObserveCard"

    /**
     * The backslashes keep Kotlin from treating $cardId and $profileId as string templates. The
     * text also carries every fragment that GraphQlCard spreads, because the server must receive
     * them in one document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription ObserveCard(\$cardId: ID!, \$profileId: ID!) { card(input: { id: \$cardId profile_id: \$profileId } ) { card { __typename ...GraphQlCard id } } }  fragment NameDetailProperties on CardProperties { first_name { value } last_name { value } middle_name { value } honorific_prefix { value } honorific_suffix { value } pronouns { value } preferred_name { value } maiden_name { value } }  fragment ProfessionDetailProperties on CardProperties { job_title { id value } department { id value } org_name { id value } headline { id value } accreditations { id values } }  fragment CardHeaderImages on CardImages { profile_picture { edited_url metadata { background_color editor_version } original_url is_locked } company_logo { id edited_url metadata { background_color editor_version } original_url is_locked } cover_photo { id edited_url metadata { background_color } original_url is_locked } embedded_qr_code_image { id edited_url } }  fragment locked_single_fields on CardProperties { first_name { value_locked } job_title { value_locked } department { value_locked } org_name { value_locked } headline { value_locked } accreditations { value_locked } layout { value_locked } }  fragment locked_image_fields on CardImages { profile_picture { is_locked } company_logo { is_locked } cover_photo { is_locked } }  fragment GraphQlCard on Card { id properties { __typename title { id value } ...NameDetailProperties ...ProfessionDetailProperties logo_in_qr_url { value_locked value is_optional is_profile_linked card_id } color { value value_locked } layout { value value_locked } } images { __typename ...CardHeaderImages } fields { id attribute_type { category display_name rank } label value phone_country_code phone_extension value_locked lexorank } flags { where_we_met_enabled blinq_message_enabled referral_link_enabled } published_at profile { user { id } } workspace_id blocked_attributes { name } properties { __typename ...locked_single_fields } images { __typename ...locked_image_fields } __typename }"

    /**
     * Builds Data from a SubscriptionBuilder block and lets the resolver fill fields the block
     * leaves unset. The default resolver works from the whole schema, so Data() with no arguments
     * still produces a result.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): Data =
        buildData(ObserveCardSubscription_ResponseAdapter.Data, ObserveCardSubscriptionSelections.__root, "Subscription",
            GlobalBuilder.buildSubscription(block), resolver, __CustomScalarAdapters)
  }
}
