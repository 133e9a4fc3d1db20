/*
 * Holds the Apollo ObjectType descriptor for CardProperty, listing Node as its interface.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardProperty {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardProperty")
        .interfaces(listOf(Node.type)).build()
  }
}
