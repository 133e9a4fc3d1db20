/*
 * Read-only metadata object map that forwards every Map call to the supplied fields.
 */
package com.calvomex.blinq.type

class CardImageMetadataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
