/*
 * Collects an optional proxy_link into the builder's field map, and build then wraps that map in a
 * PairProxyLinkPayloadMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class PairProxyLinkPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  private val proxy_linkDelegate = __fields

  /**
   * Stored in the field map under the key proxy_link, and null is allowed.
   */
  public var proxy_link: ProxyLinkMap? by proxy_linkDelegate

  public fun build(): PairProxyLinkPayloadMap = PairProxyLinkPayloadMap(
      __fields = __fields
  )
}
