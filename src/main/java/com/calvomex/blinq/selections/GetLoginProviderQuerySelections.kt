/*
 * Describes the loginProvider query, which looks up a provider by email address and returns two
 * nullable scalars.
 */
package com.calvomex.blinq.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.calvomex.blinq.type.GraphQLBoolean
import com.calvomex.blinq.type.GraphQLString
import com.calvomex.blinq.type.LoginProvider

public object GetLoginProviderQuerySelections {
  /**
   * Both provider_id and sso_enforced are nullable, so callers must handle null for each.
   */
  private val __loginProvider: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "provider_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sso_enforced",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The email_address argument is read from a variable of the same name. The loginProvider field
   * itself is nullable, so a null result must be allowed for.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loginProvider",
      type = LoginProvider.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email_address",
        value = CompiledVariable("email_address")
      ).build()
    ))
    .selections(__loginProvider)
    .build()
  )
}
