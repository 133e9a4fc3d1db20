/*
 * Describes the set-user-marketing-preference mutation. setUserPreferences returns the preferences
 * id and the email marketing value with its update time. One variable is used, and it fills a
 * nested slot of the input.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.DateTime
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.UserPreferences
import com.calvomex.blinq.type.UserPreferencesEmailMarketing

object SetUserMarketingPreferenceMutationSelections {
  /**
   * value is non-null whenever email_marketing is present, but updated_at may be null.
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
   * Both id and email_marketing are nullable, so either may be absent in the result.
   */
  private val __setUserPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "email_marketing",
      type = UserPreferencesEmailMarketing.type
    ).selections(__email_marketing).build()
  )

  /**
   * The variable named input is not the whole input object; it becomes
   * input.email_marketing.value, so the argument sent has the shape {email_marketing: {value:
   * <variable input>}} and only that enum value is set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setUserPreferences",
      type = UserPreferences.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
              "email_marketing" to mapOf<String, CompiledVariable>(
                    "value" to CompiledVariable("input")
                  )
            )
      ).build()
    )).selections(__setUserPreferences).build()
  )
}
