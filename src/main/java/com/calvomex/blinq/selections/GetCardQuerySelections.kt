/*
 * Describes the card query's selection tree: the card fetched by id, its fields from the shared
 * GraphQlCardSelections fragment, and its profile with the workspace id and type. The lists are
 * declared innermost first, so each is initialized before the list that nests it reads it.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.fragment.selections.GraphQlCardSelections
import com.calvomex.blinq.type.Card
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.Profile
import com.calvomex.blinq.type.Workspace
import com.calvomex.blinq.type.WorkspaceType

public object GetCardQuerySelections {
  /**
   * A workspace's type is nullable, while its id is required.
   */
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
    )
    .selections(__workspace)
    .build()
  )

  /**
   * __typename is selected first so the runtime can check the concrete type against the inline
   * fragment. The fragment's fields apply only when that type is Card, the sole listed possible
   * type. profile and id are selected directly on card, outside the fragment.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Card",
      possibleTypes = listOf("Card")
    )
    .selections(GraphQlCardSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    )
    .selections(__profile)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * card is nullable and is looked up with the variable id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = Card.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__card)
    .build()
  )
}
