/*
 * Collects ProxyLink fields into the inherited field map, then build wraps that map in a
 * ProxyLinkMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class ProxyLinkBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  /**
   * Non-null, so reading it before it is assigned throws.
   */
  public var id: String by __fields

  public var to_card: CardMap? by __fields

  public var proxy_id: String? by __fields

  public var sku: ProxyLinkSKUMap? by __fields

  public fun build(): ProxyLinkMap = ProxyLinkMap(__fields)
}
