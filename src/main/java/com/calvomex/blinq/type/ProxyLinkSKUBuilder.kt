/*
 * Gathers ProxyLinkSKU fields into the inherited field map, which build wraps as a
 * ProxyLinkSKUMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class ProxyLinkSKUBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var id: String? by __fields

  public var name: String? by __fields

  public var image_url: String? by __fields

  /**
   * Unassigned fields are absent from the map, not stored as null.
   */
  public fun build(): ProxyLinkSKUMap = ProxyLinkSKUMap(__fields)
}
