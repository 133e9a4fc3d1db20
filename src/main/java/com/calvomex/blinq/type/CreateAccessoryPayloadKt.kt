/*
 * Creates a builder, sets __typename to CreateAccessoryPayload, runs the caller's block and
 * returns the built map.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

@kotlin.jvm.JvmSynthetic
inline fun BuilderScope.buildCreateAccessoryPayload(block: CreateAccessoryPayloadBuilder.() -> Unit): CreateAccessoryPayloadMap {
  val map = CreateAccessoryPayloadBuilder(customScalarAdapters)
  map.__typename = "CreateAccessoryPayload"
  // Runs after __typename is set, so the block can overwrite it.
  map.block()
  return map.build()
}
