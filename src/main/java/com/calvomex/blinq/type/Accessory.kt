/*
 * Exposes the Accessory schema object type, built once in its companion.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Accessory {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Accessory").build()
  }
}
