/*
 * Presets __typename to Workspace, then runs the block, which may still overwrite it, and builds.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildWorkspace(block: WorkspaceBuilder.() -> Unit): WorkspaceMap {
  val builder = WorkspaceBuilder(this.customScalarAdapters)
  builder.__typename = "Workspace"
  return builder.apply(block).build()
}
