/*
 * Holds the descriptor for the GraphQL object type "Empty", built without extra options.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Empty graphQL object type
 */
public class Empty {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Empty").build()
  }
}
