/*
 * Collects Actor fields into the inherited __fields map, each under its property name, and build
 * wraps that map as an ActorMap. All five fields are nullable.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class ActorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters = customScalarAdapters) {
  var id: String? by __fields

  var workspaces: List<WorkspaceMap>? by __fields

  var profiles: List<ProfileMap>? by __fields

  var user: UserMap? by __fields

  var cards: CardsConnectionMap? by __fields

  fun build(): ActorMap = ActorMap(__fields)
}
