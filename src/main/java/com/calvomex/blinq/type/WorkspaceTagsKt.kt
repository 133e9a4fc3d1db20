/*
 * Presets __typename to WorkspaceTags, then applies the block, which may overwrite it, and builds
 * the result.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.BuilderScope

inline fun BuilderScope.buildWorkspaceTags(block: WorkspaceTagsBuilder.() -> Unit): WorkspaceTagsMap {
  val builder = WorkspaceTagsBuilder(this.customScalarAdapters)
  builder.__typename = "WorkspaceTags"
  return builder.apply(block).build()
}
