/*
 * Builds a CardImagesMap by setting the typename, running the caller's block, then calling build.
 */
@file:JvmName("CardImagesKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildCardImages(block: CardImagesBuilder.() -> Unit): CardImagesMap {
  val builder = CardImagesBuilder(customScalarAdapters)
  // This is set before the block runs, so the block can replace it.
  builder.__typename = "CardImages"
  block(builder)
  return builder.build()
}
