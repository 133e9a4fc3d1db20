/*
 * Creates a CardSubscriptionPayload map by setting the type name, applying block to a new builder,
 * and wrapping the resulting fields.
 */
@file:JvmName("CardSubscriptionPayloadKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public fun BuilderScope.buildCardSubscriptionPayload(block: CardSubscriptionPayloadBuilder.() ->
    Unit): CardSubscriptionPayloadMap {
  val builder = CardSubscriptionPayloadBuilder(customScalarAdapters)
  // This is set before block runs, so block can read it or replace it.
  builder.__typename = "CardSubscriptionPayload"
  block(builder)
  return builder.build()
}
