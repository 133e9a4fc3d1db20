/*
 * Holds a GraphQL object type descriptor named UserPreferences, with no extra settings.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class UserPreferences {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPreferences").build()
  }
}
