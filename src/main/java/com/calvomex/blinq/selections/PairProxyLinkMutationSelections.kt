/*
 * Describes what the pair-proxy-link mutation returns: the payload's proxy link, its id, and the
 * card it points to with that card's id and __typename. The input variable is passed through as
 * the whole input object, while other operations here build their input from separate variables.
 * Child lists are declared before their parents because object properties initialize in order.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Card
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.PairProxyLinkPayload
import com.calvomex.blinq.type.ProxyLink

object PairProxyLinkMutationSelections {
  /**
   * Both id and __typename of the linked card are non-null when the card is present.
   */
  private val __to_card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * to_card is nullable, so a proxy link may come back with no card attached.
   */
  private val __proxy_link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "to_card",
      type = Card.type
    ).selections(__to_card).build()
  )

  private val __pairProxyLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "proxy_link",
      type = ProxyLink.type
    ).selections(__proxy_link).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pairProxyLink",
      type = PairProxyLinkPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__pairProxyLink).build()
  )
}
