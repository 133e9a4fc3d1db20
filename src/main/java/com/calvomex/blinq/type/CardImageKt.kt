/*
 * Builds a CardImageMap inside an Apollo builder scope, setting __typename before the caller's
 * block runs, so the block can overwrite it.
 */
@file:JvmName("CardImageKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildCardImage(block: CardImageBuilder.() -> Unit): CardImageMap {
  val builder = CardImageBuilder(customScalarAdapters)
  builder.__typename = "CardImage"
  return builder.apply(block).build()
}
