/*
 * Collects CardProperty fields into the inherited field map, keyed by property name, and build
 * wraps that map in a CardPropertyMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class CardPropertyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  /**
   * Non-null, so reading id before it is assigned throws, because the map has no such key.
   */
  public var id: String by __fields

  /**
   * Assigning null stores a null entry, which differs from leaving the key unset.
   */
  public var is_profile_linked: Boolean? by __fields

  public var value_locked: Boolean? by __fields

  public var is_optional: Boolean? by __fields

  public var card_id: String? by __fields

  public var value: String? by __fields

  public fun build(): CardPropertyMap = CardPropertyMap(__fields)
}
