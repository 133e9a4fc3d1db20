/*
 * Creates a CardsConnection map: a fresh builder gets its type name, block then sets its fields,
 * and build wraps them.
 */
@file:JvmName("CardsConnectionKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public fun BuilderScope.buildCardsConnection(block: CardsConnectionBuilder.() -> Unit):
    CardsConnectionMap {
  val builder = CardsConnectionBuilder(customScalarAdapters)
  builder.__typename = "CardsConnection"
  block(builder)
  return builder.build()
}
