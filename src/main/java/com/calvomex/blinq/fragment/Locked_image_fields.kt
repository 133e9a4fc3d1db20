/*
 * Holds a nullable is_locked flag for each of three card images, and any image may itself be null.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment

data class Locked_image_fields(
  val profile_picture: Profile_picture?,
  val company_logo: Company_logo?,
  val cover_photo: Cover_photo?
) : Fragment.Data {
  data class Company_logo(
    val is_locked: Boolean?
  )

  data class Cover_photo(
    val is_locked: Boolean?
  )

  data class Profile_picture(
    val is_locked: Boolean?
  )
}
