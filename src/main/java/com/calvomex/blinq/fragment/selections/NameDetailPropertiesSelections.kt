/*
 * Selects the personal-name parts of a card's properties (first, last, middle, preferred and
 * maiden names, honorific prefix and suffix, pronouns) as Apollo compiled selections.
 * `GraphQlCardSelections` spreads `__root` into its `CardProperties` fragment. Every part is a
 * separate nullable `CardProperty`, read through a one-field `value` list.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.calvomex.blinq.type.CardProperty
import com.calvomex.blinq.type.GraphQLString

object NameDetailPropertiesSelections {
  /**
   * All eight per-name lists are identical, each selecting only the nullable string `value` and no
   * `id`. They are kept as separate instances, one per parent field.
   */
  private val firstName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val lastName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val middleName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val honorificPrefix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val honorificSuffix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val pronouns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val preferredName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val maidenName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each name part is an optional `CardProperty`, so a card may return, for example, `first_name`
   * with a value and `middle_name` as null. The order here only sets the order of the selection
   * list; it does not affect which fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first_name",
      type = CardProperty.type
    )
    .selections(firstName)
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = CardProperty.type
    )
    .selections(lastName)
    .build(),
    CompiledField.Builder(
      name = "middle_name",
      type = CardProperty.type
    )
    .selections(middleName)
    .build(),
    CompiledField.Builder(
      name = "honorific_prefix",
      type = CardProperty.type
    )
    .selections(honorificPrefix)
    .build(),
    CompiledField.Builder(
      name = "honorific_suffix",
      type = CardProperty.type
    )
    .selections(honorificSuffix)
    .build(),
    CompiledField.Builder(
      name = "pronouns",
      type = CardProperty.type
    )
    .selections(pronouns)
    .build(),
    CompiledField.Builder(
      name = "preferred_name",
      type = CardProperty.type
    )
    .selections(preferredName)
    .build(),
    CompiledField.Builder(
      name = "maiden_name",
      type = CardProperty.type
    )
    .selections(maidenName)
    .build()
  )
}
