/*
 * Converts share-target names between raw strings and enum constants, and falls back to UNKNOWN__
 * for any string it does not recognise.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

enum class ShareWithFriendsShareType(val rawValue: String) {
  copylink("copylink"),
  facebook("facebook"),
  linkedin("linkedin"),
  messenger("messenger"),
  whatsapp("whatsapp"),
  messages("messages"),
  shareto("shareto"),
  slack("slack"),
  twitterx("twitterx"),
  telegram("telegram"),
  /**
   * UNKNOWN__ is missing from both the EnumType list and knownValues, so it comes back for
   * unmatched input but never counts as a known value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShareWithFriendsShareType",
      listOf(
        "copylink",
        "facebook",
        "linkedin",
        "messenger",
        "whatsapp",
        "messages",
        "shareto",
        "slack",
        "twitterx",
        "telegram"
      )
    )

    /**
     * Looks for an exact, case-sensitive match across all constants, so "slack" returns slack,
     * while "Slack" and "email" both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShareWithFriendsShareType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ShareWithFriendsShareType> = arrayOf(
          copylink,
          facebook,
          linkedin,
          messenger,
          whatsapp,
          messages,
          shareto,
          slack,
          twitterx,
          telegram
        )
  }
}
