/*
 * Describes, as Apollo compiled selections, which sub-fields of the four header images (profile
 * picture, company logo, cover photo, embedded QR code) are read or written for this fragment.
 * Each private list holds the fields of one nested object, and each list is attached with
 * `selections(...)` to the field one level up, ending in `__root`. `GraphQlCardSelections` pulls
 * `__root` in under its `CardImages` type condition. The lists are built once, top to bottom, when
 * the object first initialises.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.CardImage
import com.calvomex.blinq.type.CardImageMetadata
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString

/**
 * Every nested list is declared above the list that uses it, because object properties initialise
 * in source order. A list referenced before its own initialiser had run would still be null when
 * passed to `selections`.
 */
object CardHeaderImagesSelections {
  /**
   * Selects the two metadata strings of the profile picture. `companyLogoMetadata` has the same
   * shape, while `coverPhotoMetadata` leaves out `editor_version`.
   */
  private val profilePictureMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editor_version",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Profile picture fields. Unlike the logo, cover and QR lists, this one selects no `id`, so the
   * profile picture object is read without an identifier field.
   */
  private val profilePicture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edited_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = CardImageMetadata.type
    )
    .selections(profilePictureMetadata)
    .build(),
    CompiledField.Builder(
      name = "original_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val companyLogoMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "editor_version",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Company logo fields: a non-null `id` plus the same URL, metadata and lock fields as the
   * profile picture. A null `id` for an existing logo would not match the declared type.
   */
  private val companyLogo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edited_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = CardImageMetadata.type
    )
    .selections(companyLogoMetadata)
    .build(),
    CompiledField.Builder(
      name = "original_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Cover photo metadata selects only `background_color`, so no `editor_version` is read for cover
   * photos.
   */
  private val coverPhotoMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background_color",
      type = GraphQLString.type
    ).build()
  )

  private val coverPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edited_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = CardImageMetadata.type
    )
    .selections(coverPhotoMetadata)
    .build(),
    CompiledField.Builder(
      name = "original_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The QR code image selects just its non-null `id` and `edited_url`, with no metadata, original
   * URL or lock flag.
   */
  private val embeddedQrCodeImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edited_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Entry point spread into card images. All four image fields are nullable `CardImage` objects,
   * so any of them may be absent without breaking the others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_picture",
      type = CardImage.type
    )
    .selections(profilePicture)
    .build(),
    CompiledField.Builder(
      name = "company_logo",
      type = CardImage.type
    )
    .selections(companyLogo)
    .build(),
    CompiledField.Builder(
      name = "cover_photo",
      type = CardImage.type
    )
    .selections(coverPhoto)
    .build(),
    CompiledField.Builder(
      name = "embedded_qr_code_image",
      type = CardImage.type
    )
    .selections(embeddedQrCodeImage)
    .build()
  )
}
