/*
 * Builds a LoginProvider map inside an Apollo builder scope, passing the scope's custom scalar
 * adapters on to the builder and returning what build produces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

public fun BuilderScope.buildLoginProvider(block: LoginProviderBuilder.() -> Unit):
    LoginProviderMap {
  // Sets __typename before the block runs, so the block may overwrite it and the last write wins.
  val builder = LoginProviderBuilder(this.customScalarAdapters)
  builder.__typename = "LoginProvider"
  block(builder)
  return builder.build()
}
