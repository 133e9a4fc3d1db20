/*
 * Describes what the validate-proxy-link mutation returns: whether the link is pairable, plus the
 * link's target card and SKU details. The input variable is passed through whole as the input
 * argument. Nested lists feed their parents through selections() and are declared child-first for
 * object initialization.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Card
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.ProxyLink
import com.calvomex.blinq.type.ProxyLinkSKU
import com.calvomex.blinq.type.ValidateProxyLinkPayload

object ValidateProxyLinkMutationSelections {
  /**
   * The target card's id and __typename are non-null whenever to_card itself is present.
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
   * Every SKU field is nullable, so id, name and image_url may each be missing on their own.
   */
  private val __sku: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No proxy link id is selected here, while the pair mutation selects one; to_card and sku are
   * both nullable.
   */
  private val __proxy_link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "to_card",
      type = Card.type
    ).selections(__to_card).build(),
    CompiledField.Builder(
      name = "sku",
      type = ProxyLinkSKU.type
    ).selections(__sku).build()
  )

  /**
   * is_pairable is a nullable Boolean, so callers must handle three cases: true, false and null.
   */
  private val __validateProxyLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_pairable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "proxy_link",
      type = ProxyLink.type
    ).selections(__proxy_link).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateProxyLink",
      type = ValidateProxyLinkPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__validateProxyLink).build()
  )
}
