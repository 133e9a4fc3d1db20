/*
 * Describes the full field tree of a card as Apollo compiled selections: id, properties, images,
 * fields, flags, publish time, owning profile, workspace and blocked attributes. Nested objects
 * are private lists attached through `selections(...)`. Polymorphic parts are built as
 * `CompiledFragment`s whose type condition is checked against the `__typename` selected beside
 * them. Those fragments reuse the `__root` lists of `NameDetailPropertiesSelections`,
 * `ProfessionDetailPropertiesSelections`, `CardHeaderImagesSelections`,
 * `locked_single_fieldsSelections` and `locked_image_fieldsSelections`. Accessing this object
 * first initialises each of those it references, so none of them may reference this object back.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.CardAttributeCategory
import com.calvomex.blinq.type.CardAttributeType
import com.calvomex.blinq.type.CardField
import com.calvomex.blinq.type.CardFlags
import com.calvomex.blinq.type.CardImages
import com.calvomex.blinq.type.CardProperties
import com.calvomex.blinq.type.CardProperty
import com.calvomex.blinq.type.DateTime
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLInt
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.Profile
import com.calvomex.blinq.type.User

/**
 * Lists are ordered so every child is initialised before the parent that passes it to
 * `selections`. Object properties initialise top to bottom, and a later-declared list would still
 * be null at that point.
 */
object GraphQlCardSelections {
  /**
   * Card title property: non-null `id` plus nullable string `value`.
   */
  private val title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects the QR logo property's value, its lock and optional flags, whether it is
   * profile-linked, and `card_id`, which is typed as a string rather than an ID.
   */
  private val logoInQrUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_optional",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_profile_linked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "card_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `color` and `layout` share the same two-field shape: a string value and whether that value is
   * locked.
   */
  private val color: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val layout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Sub-selection of `properties`. `__typename` is selected so each `CompiledFragment` can check
   * whether the object's type is among its `possibleTypes`. Both fragments target
   * `CardProperties`, so for a `CardProperties` object the name detail and profession detail
   * fields are merged in alongside `title`, `logo_in_qr_url`, `color` and `layout`.
   */
  private val properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CardProperty.type
    )
    .selections(title)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CardProperties",
      possibleTypes = listOf("CardProperties")
    )
    .selections(NameDetailPropertiesSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CardProperties",
      possibleTypes = listOf("CardProperties")
    )
    .selections(ProfessionDetailPropertiesSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "logo_in_qr_url",
      type = CardProperty.type
    )
    .selections(logoInQrUrl)
    .build(),
    CompiledField.Builder(
      name = "color",
      type = CardProperty.type
    )
    .selections(color)
    .build(),
    CompiledField.Builder(
      name = "layout",
      type = CardProperty.type
    )
    .selections(layout)
    .build()
  )

  /**
   * Card images are only expanded through a fragment. If the returned `__typename` were not
   * `CardImages`, none of the header image fields would apply and only `__typename` would be read.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardImages",
      possibleTypes = listOf("CardImages")
    )
    .selections(CardHeaderImagesSelections.__root)
    .build()
  )

  /**
   * Category, display name and integer rank of a field's attribute type, all nullable.
   */
  private val attributeType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = CardAttributeCategory.type
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each contact field has a non-null `id` and nullable strings for label, value, phone country
   * code, extension and `lexorank`, plus a lock flag.
   */
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attribute_type",
      type = CardAttributeType.type
    )
    .selections(attributeType)
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone_country_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone_extension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "lexorank",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Three nullable feature flags on the card.
   */
  private val flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "where_we_met_enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "blinq_message_enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "referral_link_enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Reaches the owning user's `id` through `profile.user`. Here the `id` is nullable, unlike the
   * other `id` selections in this object.
   */
  private val profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
    .selections(user)
    .build()
  )

  private val blockedAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Second selection on `properties`, adding `locked_single_fieldsSelections.__root` under the
   * same `CardProperties` type condition. It is kept apart from `properties` and merged at the
   * response key.
   */
  private val propertiesLocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardProperties",
      possibleTypes = listOf("CardProperties")
    )
    .selections(locked_single_fieldsSelections.__root)
    .build()
  )

  /**
   * Same pattern for images: adds `locked_image_fieldsSelections.__root` to `images` when the type
   * is `CardImages`.
   */
  private val imagesLocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardImages",
      possibleTypes = listOf("CardImages")
    )
    .selections(locked_image_fieldsSelections.__root)
    .build()
  )

  /**
   * `properties` and `images` each appear twice with different sub-selections. GraphQL merges
   * same-named fields, so one response object must satisfy both lists. `fields` and
   * `blocked_attributes` are nullable lists of non-null elements, so the list may be null but no
   * entry may be. `id`, `workspace_id` and the trailing `__typename` are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "properties",
      type = CardProperties.type
    )
    .selections(properties)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = CardImages.type
    )
    .selections(images)
    .build(),
    CompiledField.Builder(
      name = "fields",
      type = CardField.type.notNull().list()
    )
    .selections(fields)
    .build(),
    CompiledField.Builder(
      name = "flags",
      type = CardFlags.type
    )
    .selections(flags)
    .build(),
    CompiledField.Builder(
      name = "published_at",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(profile)
    .build(),
    CompiledField.Builder(
      name = "workspace_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blocked_attributes",
      type = CardAttributeType.type.notNull().list()
    )
    .selections(blockedAttributes)
    .build(),
    CompiledField.Builder(
      name = "properties",
      type = CardProperties.type
    )
    .selections(propertiesLocked)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = CardImages.type
    )
    .selections(imagesLocked)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
