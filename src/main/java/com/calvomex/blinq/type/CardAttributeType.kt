package com.calvomex.blinq.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.listOf

/**
 * Basic information about a card attribute
 */
class CardAttributeType {
  companion object {
    /**
     * Declares that this type implements Node, so fragments on Node can select on it.
     */
    val type: ObjectType = ObjectType.Builder("CardAttributeType")
      .interfaces(listOf(Node.type)).build()
  }
}
