/*
 * Creates a CardProperty map by giving a fresh builder its type name, running block on it, then
 * building.
 */
@file:JvmName("CardPropertyKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public fun BuilderScope.buildCardProperty(block: CardPropertyBuilder.() -> Unit): CardPropertyMap {
  val builder = CardPropertyBuilder(customScalarAdapters)
  builder.__typename = "CardProperty"
  block(builder)
  return builder.build()
}
