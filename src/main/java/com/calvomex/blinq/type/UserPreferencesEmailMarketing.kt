/*
 * Holds a GraphQL object type descriptor named UserPreferencesEmailMarketing, built with no extra
 * settings.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class UserPreferencesEmailMarketing {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserPreferencesEmailMarketing").build()
  }
}
