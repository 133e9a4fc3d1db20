/*
 * Creates an EmptyBuilder and sets __typename to "Empty" before running the caller's block, so the
 * block can override it, then builds the map.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

/**
 * Receive a [EmptyMap] utilizing a [EmptyBuilder]
 */
public inline fun BuilderScope.buildEmpty(block: EmptyBuilder.() -> Unit): EmptyMap {
  val builder = EmptyBuilder(customScalarAdapters)
  builder.__typename = "Empty"
  builder.block()
  return builder.build()
}
