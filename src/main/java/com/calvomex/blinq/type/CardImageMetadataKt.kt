/*
 * Creates a CardImageMetadataBuilder with the scope's scalar adapters, tags it with __typename,
 * applies the caller's block and returns the built map.
 */
@file:JvmName("CardImageMetadataKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildCardImageMetadata(block: CardImageMetadataBuilder.() -> Unit): CardImageMetadataMap {
  val builder = CardImageMetadataBuilder(customScalarAdapters)
  builder.__typename = "CardImageMetadata"
  return builder.apply(block).build()
}
