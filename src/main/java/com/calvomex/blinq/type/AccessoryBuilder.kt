/*
 * Collects Accessory fields into the inherited __fields map, each under its property name, and
 * wraps that map as an AccessoryMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class AccessoryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters = customScalarAdapters) {
  /**
   * Non-null: reading it throws while its key is absent.
   */
  var id: String by __fields

  var proxy_link: ProxyLinkMap? by __fields

  fun build(): AccessoryMap = AccessoryMap(__fields)
}
