/*
 * Builds a QueryMap: each property stores its value in the inherited __fields map under its own
 * name, and build wraps that map.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class QueryBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder(customScalarAdapters) {
  var actor: ActorMap? by __fields

  var card: CardMap? by __fields

  var loginProvider: LoginProviderMap? by __fields

  var userPreferences: UserPreferencesMap? by __fields

  fun build() : QueryMap = QueryMap(__fields = __fields)
}
