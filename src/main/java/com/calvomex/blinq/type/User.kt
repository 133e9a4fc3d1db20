/*
 * Holds a GraphQL object type descriptor named User, built with no extra settings.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
