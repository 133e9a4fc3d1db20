/*
 * Builds a fixed Apollo selection tree for the analyticsTrack mutation. The root field takes one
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

public object AnalyticsTrackMutationSelections {
  /**
   * Declared ahead of __root because initializers run in declaration order, so the list must exist
   * before __root nests it.
   */
  private val __analyticsTrack: List<CompiledSelection> = listOf(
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
   * The event argument comes from the variable em. analyticsTrack is declared non-null, and both
   * of its subfields are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsTrack",
      type = Empty.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "event",
        value = CompiledVariable("em")
      ).build()
    ))
    .selections(__analyticsTrack)
    .build()
  )
}
