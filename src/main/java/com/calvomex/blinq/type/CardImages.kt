/*
 * Holds the schema object type CardImages, declared with no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardImages").build()
  }
}
