/*
 * Gives the selection tree for the card subscription. Its card field takes an input object built
 * from the cardId and profileId variables and wraps a non-null card whose fields come from the
 * shared card fragment selections. __root nests __card1, which nests __card, so they are declared
 * in reverse order to suit object initialization.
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
import com.calvomex.blinq.type.CardSubscriptionPayload
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString

object ObserveCardSubscriptionSelections {
  /**
   * __typename decides whether the fragment applies. With Card as its only possible type, the
   * fragment's fields are merged in only when the object reports Card, and id is selected outside
   * the fragment as well.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Card",
      possibleTypes = listOf(
        "Card"
      )
    ).selections(GraphQlCardSelections.__root).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both the payload field and its inner field are named card; this inner level holds the non-null
   * Card value.
   */
  private val __card1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = Card.type.notNull()
    ).selections(__card).build()
  )

  /**
   * The input argument is an object whose two entries each point at a variable: id takes cardId
   * and profile_id takes profileId, so the caller supplies both when subscribing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = CardSubscriptionPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, CompiledVariable>(
              "id" to CompiledVariable("cardId"),
              "profile_id" to CompiledVariable("profileId")
            )
      ).build()
    )).selections(__card1).build()
  )
}
