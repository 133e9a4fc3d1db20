/*
 * Lets a BuilderScope create a CardPropertiesBuilder with its scalar adapters, set __typename, run
 * the caller's block, then build.
 */
@file:JvmName("CardPropertiesKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildCardProperties(block: CardPropertiesBuilder.() -> Unit): CardPropertiesMap {
  val builder = CardPropertiesBuilder(customScalarAdapters)
  // This is set before the block runs, so the block can still overwrite it.
  builder.__typename = "CardProperties"
  builder.block()
  return builder.build()
}
