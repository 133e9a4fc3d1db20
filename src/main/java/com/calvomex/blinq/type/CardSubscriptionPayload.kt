/*
 * The companion holds the CardSubscriptionPayload object type, built once with nothing added to
 * it.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

public class CardSubscriptionPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CardSubscriptionPayload").build()
  }
}
