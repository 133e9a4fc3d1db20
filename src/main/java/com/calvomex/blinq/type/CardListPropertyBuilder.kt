/*
 * Collects CardListProperty fields into the inherited field map, and build wraps that map as a
 * CardListPropertyMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardListPropertyBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  /**
   * Reading the non-null id before assigning it throws, because the key is absent.
   */
  var id: String by __fields

  var value_locked: Boolean? by __fields

  var values: List<String>? by __fields

  fun build(): CardListPropertyMap = CardListPropertyMap(__fields)
}
