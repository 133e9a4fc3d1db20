/*
 * Holds the arguments for creating an accessory as a GraphQL input object; type and profile_id
 * must be given, and every other field defaults to Optional.Absent.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the sent input, while Optional.Present(null) sends an explicit
 * null, so the two are not interchangeable.
 */
data class CreateAccessoryInput(
  val type: AccessoryType,
  val profile_id: String,
  val title: Optional<String?> = Optional.Absent,
  val nfc_text_line1: Optional<String?> = Optional.Absent,
  val nfc_text_line2: Optional<String?> = Optional.Absent,
  val nfc_image_front: Optional<String?> = Optional.Absent,
  val nfc_image_back: Optional<String?> = Optional.Absent,
  val order_id: Optional<String?> = Optional.Absent,
  val show_blinq_logo: Optional<Boolean?> = Optional.Absent,
  val given_name: Optional<String?> = Optional.Absent,
  val family_name: Optional<String?> = Optional.Absent,
  val secondary_field: Optional<String?> = Optional.Absent,
  val logo: Optional<String?> = Optional.Absent,
  val logo_max_width: Optional<Double?> = Optional.Absent,
  val logo_max_height: Optional<Double?> = Optional.Absent,
  val card_id: Optional<String?> = Optional.Absent
)
