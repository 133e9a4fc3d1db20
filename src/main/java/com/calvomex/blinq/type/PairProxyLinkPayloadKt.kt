/*
 * Builds a PairProxyLinkPayloadMap inside a BuilderScope, using that scope's scalar adapters.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public inline fun BuilderScope.buildPairProxyLinkPayload(block: PairProxyLinkPayloadBuilder.() -> Unit) =
    PairProxyLinkPayloadBuilder(customScalarAdapters).apply{
  // Set before block runs, so block can still overwrite it.
  __typename = "PairProxyLinkPayload"
  block()
}.build()
