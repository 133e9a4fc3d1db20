/*
 * Models a card returned through a GraphQL fragment as immutable Kotlin data classes, with
 * GraphQlCard implementing Apollo's Fragment.Data so it can serve as that fragment's result.
 * Nested classes follow the shape of the card's sub-objects, and readers must null-check every
 * nullable property.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment
import com.calvomex.blinq.type.CardAttributeCategory

/**
 * published_at is typed Any?, so callers must check its runtime type before using it; id,
 * workspace_id and __typename are the only non-null top-level properties.
 */
data class GraphQlCard(
  val id: String,
  val properties: Properties?,
  val images: Images?,
  val fields: List<Field>?,
  val flags: Flags?,
  val published_at: Any?,
  val profile: Profile?,
  val workspace_id: String,
  val blocked_attributes: List<Blocked_attribute>?,
  val __typename: String
) : Fragment.Data {
  data class Images(
    val __typename: String,
    val cardHeaderImages: CardHeaderImages,
    val locked_image_fields: Locked_image_fields
  )

  data class Blocked_attribute(
    val name: String?
  )

  /**
   * The generated equals compares every property, so two Field instances with the same id but a
   * different value or lock state are not equal.
   */
  data class Field(
    val id: String,
    val attribute_type: Attribute_type?,
    val label: String?,
    val value: String?,
    val phone_country_code: String?,
    val phone_extension: String?,
    val value_locked: Boolean?,
    val lexorank: String?
  )

  data class Profile(
    val user: User?
  )

  data class Properties(
    val __typename: String,
    val title: Title?,
    val logo_in_qr_url: Logo_in_qr_url?,
    val color: Color?,
    val layout: Layout?,
    val nameDetailProperties: NameDetailProperties,
    val professionDetailProperties: ProfessionDetailProperties,
    val locked_single_fields: Locked_single_fields
  )

  data class Title(
    val id: String,
    val value: String?
  )

  data class Color(
    val value: String?,
    val value_locked: Boolean?
  )

  data class Flags(
    val where_we_met_enabled: Boolean?,
    val blinq_message_enabled: Boolean?,
    val referral_link_enabled: Boolean?
  )

  data class Attribute_type(
    val category: CardAttributeCategory?,
    val display_name: String?,
    val rank: Int?
  )

  data class Logo_in_qr_url(
    val value_locked: Boolean?,
    val value: String?,
    val is_optional: Boolean?,
    val is_profile_linked: Boolean?,
    val card_id: String?
  )

  data class User(
    val id: String?
  )

  data class Layout(
    val value: String?,
    val value_locked: Boolean?
  )
}
