/*
 * Builds an ActorMap with __typename preset to Actor, which block may still overwrite.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildActor(block: ActorBuilder.() -> Unit): ActorMap {
  val builder = ActorBuilder(customScalarAdapters = customScalarAdapters)
  builder.__typename = "Actor"
  block(builder)
  return builder.build()
}
