/*
 * Holds the CardImageMetadata schema type descriptor, which declares no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardImageMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CardImageMetadata"
    ).build()
  }
}
