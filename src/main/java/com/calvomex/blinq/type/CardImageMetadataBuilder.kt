/*
 * Stores the nullable editor_version and background_color values in the inherited __fields map and
 * wraps that map in a CardImageMetadataMap on build.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardImageMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder(customScalarAdapters) {
  var editor_version: String? by __fields
  var background_color: String? by __fields

  fun build(): CardImageMetadataMap = CardImageMetadataMap(__fields)
}
