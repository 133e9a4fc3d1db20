package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public inline fun BuilderScope.buildProfile(block: ProfileBuilder.() -> Unit) =
    ProfileBuilder(customScalarAdapters).apply{
  // This runs first, so a typename set in the block wins.
  set__typename("Profile")
  block()
}.build()
