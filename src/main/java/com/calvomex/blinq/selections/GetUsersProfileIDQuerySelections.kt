/*
 * Lists, as Apollo compiled fields, what the users-profile-ID query selects: the actor, given the
 * timezone variable, and each profile under it with its id and workspace type. The private lists
 * nest into their parents through selections(). They are declared child-first because object
 * properties initialize in order.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Actor
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.Profile
import com.calvomex.blinq.type.Workspace
import com.calvomex.blinq.type.WorkspaceType

object GetUsersProfileIDQuerySelections {
  /**
   * Only the workspace type is selected here; the profile-id query also asks for the workspace id.
   */
  private val __workspace: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = WorkspaceType.type
    ).build()
  )

  private val __profiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workspace",
      type = Workspace.type
    ).selections(__workspace).build()
  )

  /**
   * The profiles list may be null as a whole, but no entry in it may be null.
   */
  private val __actor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profiles",
      type = Profile.type.notNull().list()
    ).selections(__profiles).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actor",
      type = Actor.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "timezone",
        value = CompiledVariable("timezone")
      ).build()
    )).selections(__actor).build()
  )
}
