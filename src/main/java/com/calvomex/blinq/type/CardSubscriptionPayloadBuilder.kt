/*
 * Collects the single card field of a CardSubscriptionPayload; card is non-null, so reading it
 * before assignment throws on the missing map key.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class CardSubscriptionPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var card: CardMap by __fields

  public fun build(): CardSubscriptionPayloadMap = CardSubscriptionPayloadMap(__fields)
}
