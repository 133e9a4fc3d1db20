/*
 * Builds a ProfileMap in a BuilderScope, setting __typename to Profile before block runs so that
 * block can override it.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public inline fun BuilderScope.buildProfile(block: ProfileBuilder.() -> Unit) =
    ProfileBuilder(customScalarAdapters).apply{
  __typename = "Profile"
  block()
}.build()
