/*
 * Builds a UserMap, setting __typename to User before the caller's block runs, so the block can
 * change it.
 */
@file:JvmName("UserKt")

package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

fun BuilderScope.buildUser(block: UserBuilder.() -> Unit) =UserBuilder(this.customScalarAdapters).apply{
  __typename = "User"
  block()
}.build()
