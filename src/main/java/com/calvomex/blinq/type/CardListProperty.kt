/*
 * Declares the CardListProperty object type and registers it as implementing the Node interface
 * type.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardListProperty {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardListProperty")
        .interfaces(listOf(Node.type))
        .build()
  }
}
