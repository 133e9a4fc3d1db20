@file:JvmName("CardEdgeKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

/**
 * Builds [CardEdgeMap], use [block] to construct its underlying data
 */
fun BuilderScope.buildCardEdge(block: CardEdgeBuilder.() -> Unit): CardEdgeMap {
  // Inherits the adapters from the enclosing scope, so nested builds stay consistent.
  val builder = CardEdgeBuilder(customScalarAdapters = customScalarAdapters)
  // Set before the block, so the block can still replace it.
  builder.__typename = "CardEdge"
  return builder.apply(block).build()
}
