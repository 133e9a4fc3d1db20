/*
 * Holds a card header's four optional images as Apollo fragment data, each with nullable URLs, and
 * three with a lock flag and their own metadata class.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every image field may be null, so callers must handle any image being absent.
 */
data class CardHeaderImages(
  val profile_picture: Profile_picture?,
  val company_logo: Company_logo?,
  val cover_photo: Cover_photo?,
  val embedded_qr_code_image: Embedded_qr_code_image?
) : Fragment.Data {
  data class Profile_picture(
    val edited_url: String?,
    val metadata: Metadata?,
    val original_url: String?,
    val is_locked: Boolean?
  )

  data class Company_logo(
    val id: String,
    val edited_url: String?,
    val metadata: Metadata1?,
    val original_url: String?,
    val is_locked: Boolean?
  )

  data class Cover_photo(
    val id: String,
    val edited_url: String?,
    val metadata: Metadata2?,
    val original_url: String?,
    val is_locked: Boolean?
  )

  /**
   * Has no original URL, metadata or lock flag.
   */
  data class Embedded_qr_code_image(
    val id: String,
    val edited_url: String?
  )

  data class Metadata(
    val background_color: String?,
    val editor_version: String?
  )

  data class Metadata1(
    val background_color: String?,
    val editor_version: String?
  )

  /**
   * Carries no editor version.
   */
  data class Metadata2(
    val background_color: String?
  )
}
