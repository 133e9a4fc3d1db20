/*
 * Builds a CardListPropertyMap by setting the typename, running the caller's block, then calling
 * build.
 */
@file:JvmName("CardListPropertyKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildCardListProperty(block: CardListPropertyBuilder.() -> Unit): CardListPropertyMap {
  val builder = CardListPropertyBuilder(customScalarAdapters)
  // This is set before the block runs, so the block can overwrite it.
  builder.__typename = "CardListProperty"
  block(builder)
  return builder.build()
}
