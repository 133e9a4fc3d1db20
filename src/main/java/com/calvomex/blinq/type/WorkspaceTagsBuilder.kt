/*
 * Builds WorkspaceTags data into a field map keyed by property name; reading id before setting it
 * throws, and build wraps that map.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class WorkspaceTagsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  var id: String by __fields

  var disable_member_card_creation: Boolean? by __fields

  var disable_card_creation: Boolean? by __fields

  fun build(): WorkspaceTagsMap = WorkspaceTagsMap(__fields)
}
