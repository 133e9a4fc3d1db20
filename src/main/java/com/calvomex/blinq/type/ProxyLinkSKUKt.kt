/*
 * Builds a ProxyLinkSKUMap in a BuilderScope: typename first, then the caller's block, then build.
 */
@file:JvmName("ProxyLinkSKUKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public inline fun BuilderScope.buildProxyLinkSKU(block: ProxyLinkSKUBuilder.() -> Unit):
    ProxyLinkSKUMap {
  val builder = ProxyLinkSKUBuilder(customScalarAdapters)
  builder.__typename = "ProxyLinkSKU"
  builder.block()
  return builder.build()
}
