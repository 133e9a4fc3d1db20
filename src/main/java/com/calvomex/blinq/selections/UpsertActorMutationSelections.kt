/*
 * Describes what the upsert-actor mutation selects. upsertActor, given the timezone variable,
 * returns the actor id and its user with id, timezone, country code, GDPR flag and email marketing
 * preferences. The email marketing selection matches the one in the set-user-marketing-preference
 * mutation field for field, so both operations return the same value and updated_at. Each private
 * list is a child selection, declared before the parent that nests it because object properties
 * initialize top to bottom.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.calvomex.blinq.type.Actor
import com.calvomex.blinq.type.DateTime
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLID
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.User
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.calvomex.blinq.type.UserPreferences
import com.calvomex.blinq.type.UserPreferencesEmailMarketing

object UpsertActorMutationSelections {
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
   * preferences adds one level between the user and email marketing and holds only that field.
   */
  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email_marketing",
      type = UserPreferencesEmailMarketing.type
    ).selections(__email_marketing).build()
  )

  /**
   * is_gdpr_country is the only non-null scalar in this list; id, timezone and country_code may
   * each come back null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_gdpr_country",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferences",
      type = UserPreferences.type
    ).selections(__preferences).build()
  )

  private val __upsertActor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(__user).build()
  )

  /**
   * The argument here is a plain timezone variable, not an input object as in the proxy-link and
   * preference mutations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertActor",
      type = Actor.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "timezone",
        value = CompiledVariable("timezone")
      ).build()
    )).selections(__upsertActor).build()
  )
}
