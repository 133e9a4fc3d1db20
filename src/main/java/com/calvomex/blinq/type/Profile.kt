package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Relates a user to a workspace and assigns them a `role` within that workspace.
 */
class Profile {
  public companion object {
    /**
     * Declares that Profile implements Node, so it can appear wherever Node is expected.
     */
    public val type: ObjectType = ObjectType.Builder("Profile").interfaces(listOf(
        Node.type)).build()
  }
}
