/*
 * Collects the edges list of a CardsConnection into the field map; edges is nullable, so null is
 * stored as a value rather than left as an absent key.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class CardsConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var edges: List<CardEdgeMap>? by __fields

  public fun build(): CardsConnectionMap = CardsConnectionMap(__fields)
}
