/*
 * Creates a CardField builder, sets its typename, runs the caller's block on it, and returns the
 * built map.
 */
@file:JvmName("CardFieldKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildCardField(block: CardFieldBuilder.() -> Unit): CardFieldMap {
    val builder = CardFieldBuilder(customScalarAdapters)
    builder.__typename = "CardField"
    builder.block()
    return builder.build()
}
