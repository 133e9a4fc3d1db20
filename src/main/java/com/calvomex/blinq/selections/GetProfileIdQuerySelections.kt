/*
 * Describes, as a tree of Apollo compiled fields, what the profile-id query selects. It selects
 * the actor, which takes the timezone variable, then its cards connection, each edge's card node,
 * and that card's profile with its workspace. Only __root is public, and each private list is a
 * child selection set passed to its parent through selections(). Object properties initialize top
 * to bottom, so each child list sits above the parent that uses it; moving a parent above its
 * child would hand it a null list.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Actor
import com.calvomex.blinq.type.Card
import com.calvomex.blinq.type.CardEdge
import com.calvomex.blinq.type.CardsConnection
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.Profile
import com.calvomex.blinq.type.Workspace
import com.calvomex.blinq.type.WorkspaceType

object GetProfileIdQuerySelections {
  private val __workspace: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = WorkspaceType.type
    ).build()
  )

  private val __profile: List<CompiledSelection> = listOf(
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
   * The card node selects __typename beside id, so each node in the response reports its concrete
   * type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(__profile).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * node is a nullable Card, so an edge may come back without a card.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Card.type
    ).selections(__node).build()
  )

  /**
   * notNull().list() reads inner to outer: the edges list itself may be null, but no element
   * inside it may be null.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CardEdge.type.notNull().list()
    ).selections(__edges).build()
  )

  private val __actor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = CardsConnection.type
    ).selections(__cards).build()
  )

  /**
   * The timezone argument is bound to the operation variable of that name rather than a literal,
   * so its value comes from the variables supplied when the query runs.
   */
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
