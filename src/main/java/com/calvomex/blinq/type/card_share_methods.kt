/*
 * Maps share method strings such as "qr_send" to enum constants, and falls back to UNKNOWN__ so
 * that a string outside the nine known ones still yields a constant.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class card_share_methods(
  val rawValue: kotlin.String,
) {
  copy_link("copy_link"),
  email("email"),
  imessage("imessage"),
  linkedin("linkedin"),
  other("other"),
  qr_download("qr_download"),
  qr_send("qr_send"),
  sms("sms"),
  whatsapp("whatsapp"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Names the nine known raw values. They are kept apart from the constants' rawValue strings,
     * so the two must stay identical or type and safeValueOf will disagree.
     */
    val type: EnumType = EnumType(
      name = "card_share_methods",
      values = listOf(
        "copy_link",
        "email",
        "imessage",
        "linkedin",
        "other",
        "qr_download",
        "qr_send",
        "sms",
        "whatsapp",
      ),
    )

    /**
     * Scans all ten constants in turn: "sms" returns sms, while "SMS" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): card_share_methods {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    /**
     * Returns the nine constants listed in type, without UNKNOWN__.
     */
    fun knownValues(): Array<card_share_methods> {
      return arrayOf(
        copy_link,
        email,
        imessage,
        linkedin,
        other,
        qr_download,
        qr_send,
        sms,
        whatsapp,
      )
    }
  }
}
