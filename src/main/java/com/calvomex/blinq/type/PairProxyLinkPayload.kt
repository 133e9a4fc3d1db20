/*
 * Holds only the schema descriptor for PairProxyLinkPayload, with no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class PairProxyLinkPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PairProxyLinkPayload").build()
  }
}
