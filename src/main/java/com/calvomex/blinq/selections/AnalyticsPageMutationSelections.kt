/*
 * Builds a fixed Apollo selection tree for the analyticsPage mutation. It holds one event argument
 * and a nested list of two nullable fields, date and note.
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

public object AnalyticsPageMutationSelections {
  /**
   * Declared ahead of __root because Kotlin runs object property initializers in source order, and
   * __root passes this list to selections().
   */
  private val __analyticsPage: List<CompiledSelection> = listOf(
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
   * The event argument is bound to the variable em. The analyticsPage field is non-null, while
   * both of its subfields are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsPage",
      type = Empty.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "event",
        value = CompiledVariable("em")
      ).build()
    ))
    .selections(__analyticsPage)
    .build()
  )
}
