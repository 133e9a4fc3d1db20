/*
 * Holds the ProxyLinkSKU ObjectType, which declares no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

public class ProxyLinkSKU {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProxyLinkSKU").build()
  }
}
