/*
 * Describes a mutation that selects one nullable scalar string field, so no nested selection lists
 * are needed.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.calvomex.blinq.type.GraphQLString

public object ExchangeTokenMutationSelections {
  /**
   * There is no selections() call because a String result has no subfields. The opaque_token
   * argument is bound to the variable opaqueToken.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exchangeOneTimeLoginToken",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "opaque_token",
        value = CompiledVariable("opaqueToken")
      ).build()
    ))
    .build()
  )
}
