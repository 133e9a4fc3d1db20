/*
 * Holds the Apollo ObjectType descriptor named CardProperties, with no interfaces declared.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CardProperties {
  companion object {
    val type: ObjectType = ObjectType.Builder("CardProperties").build()
  }
}
