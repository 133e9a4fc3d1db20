/*
 * Declares the Workspace schema object type, registered as implementing the Node interface.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class Workspace {
  companion object {
    val type: ObjectType = ObjectType.Builder("Workspace")
        .interfaces(listOf(Node.type))
        .build()
  }
}
