/*
 * Sets __typename to "Subscription" on a new SubscriptionBuilder, runs the caller's block, which
 * may overwrite it, and then builds.
 */
@file:JvmName("SubscriptionKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildSubscription(block: SubscriptionBuilder.() -> Unit): SubscriptionMap {
  val builder = SubscriptionBuilder(customScalarAdapters)
  builder.__typename = "Subscription"
  builder.block()
  return builder.build()
}
