/*
 * Builds Workspace data: each property reads and writes the inherited field map under its own
 * name, and build wraps that same map as a WorkspaceMap.
 */
package com.calvomex.blinq.type

import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.BuilderProperty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.calvomex.blinq.type.adapter.WorkspaceType_ResponseAdapter

class WorkspaceBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  /**
   * ID of the item.
   */
  var id: String by __fields

  /**
   * Stored through the nullable WorkspaceType adapter, not as a raw enum constant.
   */
  var type: WorkspaceType? by BuilderProperty(Adapters._nullable(WorkspaceType_ResponseAdapter))

  var tags: WorkspaceTagsMap? by __fields

  fun build(): WorkspaceMap = WorkspaceMap(__fields)
}
