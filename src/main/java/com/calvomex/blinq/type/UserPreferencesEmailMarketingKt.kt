/*
 * Builds an email-marketing preferences map by running the caller's block on a fresh builder.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildUserPreferencesEmailMarketing(
    block: UserPreferencesEmailMarketingBuilder.() -> kotlin.Unit):
    UserPreferencesEmailMarketingMap {
  val builder = UserPreferencesEmailMarketingBuilder(customScalarAdapters)
  // The typename is set before the block runs, so the block can still overwrite it.
  builder.__typename = "UserPreferencesEmailMarketing"
  block.invoke(builder)
  return builder.build()
}
