/*
 * Holds the schema type descriptor for the root object named "Query".
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
