/*
 * Builds a UserPreferencesMap by running the caller's block on a new builder whose __typename is
 * already set.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildUserPreferences(
    block: UserPreferencesBuilder.() -> kotlin.Unit): UserPreferencesMap {
  val builder = UserPreferencesBuilder(customScalarAdapters)
  builder.__typename = "UserPreferences"
  block.invoke(builder)
  return builder.build()
}
