/*
 * Builds a SubscriptionMap whose one card field is stored in the inherited __fields map under that
 * name.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class SubscriptionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder(customScalarAdapters) {
  var card: CardSubscriptionPayloadMap? by __fields

  fun build() : SubscriptionMap = SubscriptionMap(__fields = __fields)
}
