/*
 * Holds the schema type descriptor for the root object named "Subscription".
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
