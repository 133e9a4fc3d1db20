/*
 * Selects the professional details of a card's properties as Apollo compiled selections.
 * `GraphQlCardSelections` spreads `__root` into its `CardProperties` fragment. Four of the details
 * are single-value `CardProperty` objects, and accreditations is a `CardListProperty` carrying a
 * list of values.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.CardListProperty
import com.calvomex.blinq.type.CardProperty
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString

object ProfessionDetailPropertiesSelections {
  /**
   * Job title, department, organisation name and headline share one shape: a non-null `id` plus a
   * nullable string `value`. Unlike the name parts, these properties do carry an `id`.
   */
  private val jobTitle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val department: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val orgName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val headline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Accreditations use `values` rather than `value`. It is typed as a nullable list of nullable
   * strings, so both the list and any single entry may be null.
   */
  private val accreditations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * All five detail fields are nullable objects, so any one can be missing without affecting the
   * rest.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "job_title",
      type = CardProperty.type
    )
    .selections(jobTitle)
    .build(),
    CompiledField.Builder(
      name = "department",
      type = CardProperty.type
    )
    .selections(department)
    .build(),
    CompiledField.Builder(
      name = "org_name",
      type = CardProperty.type
    )
    .selections(orgName)
    .build(),
    CompiledField.Builder(
      name = "headline",
      type = CardProperty.type
    )
    .selections(headline)
    .build(),
    CompiledField.Builder(
      name = "accreditations",
      type = CardListProperty.type
    )
    .selections(accreditations)
    .build()
  )
}
