package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * An auto generated builder for type [ValidateProxyLinkPayload]
 */
class ValidateProxyLinkPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder(customScalarAdapters) {
  /**
   * if the `ProxyLink` is `pairable`
   */
  var is_pairable: Boolean? by __fields

  /**
   * Nullable, and left out of the map when never set.
   */
  var proxy_link: ProxyLinkMap? by __fields

  /**
   * Any property left unset is simply absent from the resulting map.
   */
  fun build(): ValidateProxyLinkPayloadMap = ValidateProxyLinkPayloadMap(__fields)
}
