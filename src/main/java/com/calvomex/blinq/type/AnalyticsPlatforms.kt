package com.calvomex.blinq.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals the enum name and the GraphQL schema string, so renaming a constant changes
 * nothing on the wire but editing a rawValue breaks matching.
 */
enum class AnalyticsPlatforms(val rawValue: String) {
  api("api"),
  firebase_functions("firebase_functions"),
  dash("dash"),
  card_worker("card_worker"),
  ios("ios"),
  android("android"),
  webflow("webflow"),
  /**
   * An enum value of [AnalyticsPlatforms] that is not present in the current GraphQL schema used to build the Android models.
   *
   * If this value is returned by the server it means the current schema used by the backend has a
   * value that did not exist when this version of the Apollo client was released.
   * If you want to be able to receive the values that have been added to the schema since then,
   * update your Apollo client version.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This schema list omits UNKNOWN__ and must stay in step with the constants above.
     */
    val type = EnumType(
      "AnalyticsPlatforms",
          listOf(
        "api",
        "firebase_functions",
        "dash",
        "card_worker",
        "ios",
        "android",
        "webflow"

      )
    )

    /**
     * Matching is exact and case-sensitive; any string not listed, including an empty one, maps to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AnalyticsPlatforms {
      // values() includes UNKNOWN__, so the literal string "UNKNOWN__" also resolves to it.
      for (value in AnalyticsPlatforms.values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * An array of [AnalyticsPlatforms] that were known when the current Apollo client was released.
     *
     * If this list contains an enum that does not yet exist in the schema, you will be able to receive
     * that enum in your operations but you will not be able to use it as an input during your operation.
     *
     * If the list has more values than what the backend knows, your server will be able to run your operations
     * but you will only receive enums that were known at the time it was implemented.
     *
     * See also: [knownValues]
     */
    fun knownValues() = arrayOf(
      api,
        
      firebase_functions,
        
      dash,
        
      card_worker,
        
      ios,
        
      android,
        
      webflow
    )
  }
}
