/*
 * Describes the userPreferences query, which takes no arguments and reads the email marketing
 * preference. That preference is a required enum value with an optional updated_at timestamp. The
 * inner list is declared before the list that nests it, so it is initialized when that parent list
 * is built.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.DateTime
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.UserPreferences
import com.calvomex.blinq.type.UserPreferencesEmailMarketing

public object GetMarketingConsentQuerySelections {
  /**
   * value is non-null whenever email_marketing is present. updated_at may still be null.
   */
  private val __email_marketing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = UserMarketingPreferencesEmailValueEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = DateTime.type
    ).build()
  )

  /**
   * id is declared nullable here, unlike the required id fields in the other selection objects.
   */
  private val __userPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "email_marketing",
      type = UserPreferencesEmailMarketing.type
    )
    .selections(__email_marketing)
    .build()
  )

  /**
   * No arguments() call is made, because the root field needs no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferences",
      type = UserPreferences.type
    )
    .selections(__userPreferences)
    .build()
  )
}
