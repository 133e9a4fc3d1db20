/*
 * Collects id, user, workspace and role for a Profile, and build then wraps the collected field
 * map in a ProfileMap. The id, user and workspace properties are stored directly in the field map
 * under their own names. The role property goes through a BuilderProperty bound to the
 * WorkspaceRole response adapter.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder
import com.apollographql.apollo3.api.BuilderProperty
import com.calvomex.blinq.type.adapter.WorkspaceRole_ResponseAdapter

/**
 * Relates a user to a workspace and assigns them a `role` within that workspace.
 */
class ProfileBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  private val idDelegate = __fields

  private val userDelegate = __fields

  private val workspaceDelegate = __fields

  /**
   * Unlike the other three delegates, role goes through WorkspaceRole_ResponseAdapter rather than
   * being stored in the field map directly.
   */
  private val roleDelegate = BuilderProperty<com.calvomex.blinq.type.WorkspaceRole>(WorkspaceRole_ResponseAdapter)

  public var id: String by idDelegate

  public var user: UserMap? by userDelegate

  public var workspace: WorkspaceMap? by workspaceDelegate

  public var role: com.calvomex.blinq.type.WorkspaceRole by roleDelegate

  public fun build(): ProfileMap = ProfileMap(
      __fields = __fields
  )
}
