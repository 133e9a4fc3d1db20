/*
 * Collects a login provider's fields as map entries through delegated properties, then wraps them
 * in a LoginProviderMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class LoginProviderBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  public var provider_id: String? by __fields

  public var sso_enforced: Boolean? by __fields

  public fun build(): LoginProviderMap = LoginProviderMap(__fields)
}
