/*
 * Exposes the Actor schema object type, built once in its companion.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Actor {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Actor").build()
  }
}
