/*
 * Declares the Apollo compiled selection tree for a fragment that reads three CardImage fields,
 * profile_picture, company_logo and cover_photo, and from each reads only its is_locked boolean.
 * Each private child list is nested into the public __root tree.
 */
package com.calvomex.blinq.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.calvomex.blinq.type.CardImage
import com.calvomex.blinq.type.GraphQLBoolean

public object locked_image_fieldsSelections {
  private val __company_logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __cover_photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __profile_picture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_locked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Kotlin initialises object properties top to bottom, so the child lists must stay declared
   * above this list, or they would still be null when it reads them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_picture",
      type = CardImage.type
    ).selections(__profile_picture).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = CardImage.type
    ).selections(__company_logo).build(),
    CompiledField.Builder(
      name = "cover_photo",
      type = CardImage.type
    ).selections(__cover_photo).build()
  )
}
