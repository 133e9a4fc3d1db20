/*
 * Describes, as a static tree of Apollo compiled selections, the fields one GraphQL mutation asks
 * for. The tree is the root field analyticsIdentify with its event argument, and beneath it the
 * date and note fields.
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

public object AnalyticsIdentifyMutationSelections {
  /**
   * This must be declared before __root. Object properties initialize top to bottom, so if __root
   * came first it would read this list while it was still unset.
   */
  private val __analyticsIdentify: List<CompiledSelection> = listOf(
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
   * The event argument is filled from the operation variable named em, so the variables sent must
   * use that key. The field itself is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsIdentify",
      type = Empty.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "event",
        value = CompiledVariable("em")
      ).build()
    ))
    .selections(__analyticsIdentify)
    .build()
  )
}
