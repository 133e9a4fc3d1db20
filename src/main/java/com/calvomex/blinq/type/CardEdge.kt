/*
 * Holds the GraphQL object type descriptor for CardEdge, which is built with no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardEdge").build()
  }
}
