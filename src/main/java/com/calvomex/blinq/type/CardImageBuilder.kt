/*
 * Collects CardImage field values through properties that read and write the inherited __fields
 * map, then wraps that map in a CardImageMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardImageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  /**
   * Non-null, so reading it before it is assigned throws, because a map-delegated property has no
   * default for a missing key.
   */
  var id: String by __fields
  var original_url: String? by __fields
  var edited_url: String? by __fields
  var metadata: CardImageMetadataMap? by __fields
  var is_locked: Boolean? by __fields

  /**
   * Hands over the builder's own map rather than a copy, so later setter calls on this builder
   * also show in the built object.
   */
  fun build(): CardImageMap = CardImageMap(__fields)
}
