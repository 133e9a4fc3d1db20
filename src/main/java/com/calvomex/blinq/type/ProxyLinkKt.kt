/*
 * Builds a ProxyLinkMap in a BuilderScope, using the scope's scalar adapters.
 */
@file:JvmName("ProxyLinkKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public inline fun BuilderScope.buildProxyLink(block: ProxyLinkBuilder.() -> Unit): ProxyLinkMap {
  val builder = ProxyLinkBuilder(customScalarAdapters)
  // Set before the block runs, so the block may still overwrite it.
  builder.__typename = "ProxyLink"
  builder.block()
  return builder.build()
}
