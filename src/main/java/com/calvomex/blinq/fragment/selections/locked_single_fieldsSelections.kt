/*
 * Declares the Apollo compiled selection tree for a fragment that asks only whether the value of
 * each of seven card fields is locked. Every field selects just value_locked. Six of them are
 * CardProperty and accreditations is a CardListProperty. Each private child list feeds one entry
 * of the public __root.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.calvomex.blinq.type.CardListProperty
import com.calvomex.blinq.type.CardProperty
import com.calvomex.blinq.type.GraphQLBoolean

public object locked_single_fieldsSelections {
  private val __first_name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __job_title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __department: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __org_name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __headline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Same one-field selection as the CardProperty children, even though accreditations is typed as
   * a CardListProperty in __root.
   */
  private val __accreditations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __layout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The object initialises top to bottom, so every child list above must exist before this list
   * reads it. Adding a field means adding both a child list above and an entry here that passes it
   * to selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first_name",
      type = CardProperty.type
    ).selections(__first_name).build(),
    CompiledField.Builder(
      name = "job_title",
      type = CardProperty.type
    ).selections(__job_title).build(),
    CompiledField.Builder(
      name = "department",
      type = CardProperty.type
    ).selections(__department).build(),
    CompiledField.Builder(
      name = "org_name",
      type = CardProperty.type
    ).selections(__org_name).build(),
    CompiledField.Builder(
      name = "headline",
      type = CardProperty.type
    ).selections(__headline).build(),
    CompiledField.Builder(
      name = "accreditations",
      type = CardListProperty.type
    ).selections(__accreditations).build(),
    CompiledField.Builder(
      name = "layout",
      type = CardProperty.type
    ).selections(__layout).build()
  )
}
