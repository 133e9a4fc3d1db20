/*
 * Builds a fixed Apollo selection tree for the analyticsScreen mutation. The root field takes one
 * event argument and selects date and note beneath it.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.DateTime
import com.calvomex.blinq.type.Empty
import com.calvomex.blinq.type.GraphQLString

public object AnalyticsScreenMutationSelections {
  /**
   * Declared ahead of __root because initializers run in declaration order, so the list must exist
   * before __root nests it.
   */
  private val __analyticsScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The event argument comes from the variable em. analyticsScreen is declared non-null, and date
   * and note stay nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsScreen",
      type = Empty.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "event",
        value = CompiledVariable("em")
      ).build()
    ))
    .selections(__analyticsScreen)
    .build()
  )
}
