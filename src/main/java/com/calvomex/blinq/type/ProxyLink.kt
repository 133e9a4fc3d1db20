/*
 * Holds the ProxyLink ObjectType, declared with Node.type as its one interface.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

public class ProxyLink {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProxyLink").interfaces(listOf(
        Node.type
    )).build()
  }
}
