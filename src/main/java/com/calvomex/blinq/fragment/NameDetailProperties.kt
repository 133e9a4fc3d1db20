/*
 * Typed result of a name-details fragment: eight nullable fields, each wrapping a nullable string,
 * returned to callers as fragment data.
 */
package com.calvomex.blinq.fragment

import com.apollographql.apollo3.api.Fragment

data class NameDetailProperties(
  val first_name: First_name?,
  val last_name: Last_name?,
  val middle_name: Middle_name?,
  val honorific_prefix: Honorific_prefix?,
  val honorific_suffix: Honorific_suffix?,
  val pronouns: Pronouns?,
  val preferred_name: Preferred_name?,
  val maiden_name: Maiden_name?
) : Fragment.Data {
  /**
   * A null First_name means the object was absent, while a present one may still carry a null
   * value.
   */
  data class First_name(
    val value: String?
  )

  data class Last_name(
    val value: String?
  )

  data class Middle_name(
    val value: String?
  )

  data class Honorific_prefix(
    val value: String?
  )

  data class Honorific_suffix(
    val value: String?
  )

  data class Pronouns(
    val value: String?
  )

  data class Preferred_name(
    val value: String?
  )

  data class Maiden_name(
    val value: String?
  )
}
