/*
 * Declares the WorkspaceTags schema object type, with no interfaces.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class WorkspaceTags {
  companion object {
    val type: ObjectType = ObjectType.Builder("WorkspaceTags")
        .build()
  }
}
