/*
 * Declares the GraphQL object type CreateAccessoryPayload as one shared constant.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

class CreateAccessoryPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateAccessoryPayload").build()
  }
}
