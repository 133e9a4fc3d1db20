/*
 * Holds the CardImage schema type descriptor, which declares that it implements the Node
 * interface.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CardImage"
    ).interfaces(listOf(Node.type)).build()
  }
}
