/*
 * Builds a CardMap by setting the Card typename, applying the caller's block, then calling build.
 */
@file:JvmName("CardKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildCard(block: CardBuilder.() -> Unit): CardMap {
  val builder = CardBuilder(customScalarAdapters)
  builder.__typename = "Card"
  block(builder)
  return builder.build()
}
