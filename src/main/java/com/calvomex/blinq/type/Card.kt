/*
 * Describes the Card schema object for Apollo, keyed by its id field and implementing Node.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Card {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Card"
    ).keyFields(listOf("id"),
).interfaces(listOf(Node.type)    ).build()
  }
}
