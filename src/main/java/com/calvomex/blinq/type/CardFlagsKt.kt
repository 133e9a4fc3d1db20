/*
 * Creates a CardFlags builder, sets its typename before running the caller's block, and returns
 * the built map.
 */
@file:JvmName("CardFlagsKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildCardFlags(block: CardFlagsBuilder.() -> Unit): CardFlagsMap {
    val builder = CardFlagsBuilder(customScalarAdapters)
    builder.__typename = "CardFlags"
    builder.block()
    return builder.build()
}
