@file:JvmName("CardAttributeTypeKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

/**
 * Builds [CardAttributeTypeMap], use [block] to construct its underlying data
 */
fun BuilderScope.buildCardAttributeType(block: CardAttributeTypeBuilder.() -> Unit):
    CardAttributeTypeMap {
  // Uses the scope's adapters, so custom scalars and enums are encoded the same way as in the rest
  // of the build.
  val builder = CardAttributeTypeBuilder(customScalarAdapters = customScalarAdapters)
  // Sets the typename before the block runs, so the block can override it for a more specific
  // type.
  builder.__typename = "CardAttributeType"
  return builder.apply(block).build()
}
