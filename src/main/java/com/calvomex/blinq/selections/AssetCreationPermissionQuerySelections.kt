/*
 * Describes the selection tree Apollo uses for a permission query rooted at actor. Leaf lists are
 * built first and nested into their parents through selections(), so the tree is assembled
 * bottom-up. tags goes into workspaces, workspace goes into profiles, and both workspaces and
 * profiles go into actor. __root exposes actor with its timezone argument.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Actor
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.Profile
import com.calvomex.blinq.type.Workspace
import com.calvomex.blinq.type.WorkspaceRole
import com.calvomex.blinq.type.WorkspaceTags

public object AssetCreationPermissionQuerySelections {
  /**
   * Each workspace's tags yield a required id and two nullable Boolean flags.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disable_member_card_creation",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "disable_card_creation",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __workspaces: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = WorkspaceTags.type
    )
    .selections(__tags)
    .build()
  )

  private val __workspace: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each profile has a required id and role, plus its workspace reduced to just the id.
   */
  private val __profiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = WorkspaceRole.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workspace",
      type = Workspace.type
    )
    .selections(__workspace)
    .build()
  )

  /**
   * Workspace.type.notNull().list() means the list itself may be null but each element is
   * non-null. profiles has the same shape.
   */
  private val __actor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "workspaces",
      type = Workspace.type.notNull().list()
    )
    .selections(__workspaces)
    .build(),
    CompiledField.Builder(
      name = "profiles",
      type = Profile.type.notNull().list()
    )
    .selections(__profiles)
    .build()
  )

  /**
   * This is the only public list. actor takes its timezone argument from the variable timezone,
   * and the field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actor",
      type = Actor.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "timezone",
        value = CompiledVariable("timezone")
      ).build()
    ))
    .selections(__actor)
    .build()
  )
}
